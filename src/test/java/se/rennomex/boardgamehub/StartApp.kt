/*
 * Runs the app under Robolectric against the local servers started by startBggStandIn and
 * startYouTubeStandIn. It waits until the feed's hot and top lists are on screen, then prints the
 * activity title and every visible text. printTexts walks the view tree depth first, so the output
 * follows the layout's order.
 */
package se.rennomex.boardgamehub

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import se.rennomex.boardgamehub.standin.startBggStandIn
import se.rennomex.boardgamehub.standin.startYouTubeStandIn
import se.rennomex.boardgamehub.ui.main.MainActivity

/**
 * The start command (README): starts the BGG and YouTube stand-in servers, runs the app against
 * them as Android starts it, the manifest's Application and then the launcher activity, and prints
 * the texts its first screen shows. It asserts nothing; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        startBggStandIn()
        startYouTubeStandIn()
        // setup drives the activity through creation to a resumed, visible state.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The feed's lists show once the stand-ins have answered.
        waitUntil { activity.findViewById<View>(R.id.hot_list).isShown && activity.findViewById<View>(R.id.top_list).isShown }
        println("== ${activity.title}")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        // A field with empty text and hint X prints [X].
        if (view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank())) {
            println(if (view.text.isNotBlank()) view.text else "[${view.hint}]")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
