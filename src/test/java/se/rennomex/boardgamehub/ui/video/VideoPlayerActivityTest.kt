package se.rennomex.boardgamehub.ui.video

import android.webkit.WebView
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import se.rennomex.boardgamehub.R

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    private fun play(): VideoPlayerActivity {
        val intent = VideoPlayerActivity.newIntent(RuntimeEnvironment.getApplication(), "dQw4w9WgXcQ", "How to play Azul")
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        val player = activity.findViewById<WebView>(R.id.youtube_player)
        assertEquals("https://www.youtube.com/embed/dQw4w9WgXcQ", shadowOf(player).lastLoadedUrl)
        assertTrue(player.settings.javaScriptEnabled)
        return activity
    }

    @Test
    fun portraitLoadsTheEmbeddedVideoAndShowsItsTitle() {
        assertEquals("How to play Azul", play().findViewById<TextView>(R.id.video_playing_title).text.toString())
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeLoadsTheEmbeddedVideoFullScreen() {
        assertNull(play().findViewById<TextView>(R.id.video_playing_title))
    }
}
