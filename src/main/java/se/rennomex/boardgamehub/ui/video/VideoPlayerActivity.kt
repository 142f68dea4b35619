package se.rennomex.boardgamehub.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import se.rennomex.boardgamehub.di.DaggerComponentProvider

/**
 * Plays the YouTube video whose id it is given.
 */
class VideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DaggerComponentProvider).getComponent().inject(this)
    }

    companion object {
        fun newIntent(context: Context, videoId: String, title: String): Intent =
            Intent(context, VideoPlayerActivity::class.java)
                .putExtra("video_id", videoId)
                .putExtra("video_title", title)
    }
}
