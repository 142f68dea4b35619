package se.rennomex.boardgamehub.ui.update

import android.content.Intent
import android.net.Uri
import android.widget.Button

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import se.rennomex.boardgamehub.R

@RunWith(RobolectricTestRunner::class)
class PromptUpdateActivityTest {

    @Test
    fun updateButtonOpensTheStorePage() {
        val activity = Robolectric.buildActivity(PromptUpdateActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.update_button).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=se.rennomex.boardgamehub"), intent.data)
    }
}
