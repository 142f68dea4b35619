/*
 * Checks that clicking the review prompt's later button and then the Artists switch logs exactly
 * two Firebase events, in that order. The shadow replaces FirebaseAnalytics.logEvent and appends
 * each call to events in the companion. Both the shadow instance Robolectric creates and the test
 * can reach that list.
 */
package se.rennomex.boardgamehub.analytics

import android.os.Bundle
import android.view.View
import android.widget.Button

import com.google.firebase.analytics.FirebaseAnalytics

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.standin.startBggStandIn
import se.rennomex.boardgamehub.ui.main.MainActivity
import se.rennomex.boardgamehub.ui.settings.CustomizeUiFragment
import se.rennomex.boardgamehub.waitUntil

/**
 * The handlers' events reach the FirebaseAnalytics the Application sets up, seen through a shadow
 * of its logEvent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsTest.ShadowFirebaseAnalytics::class])
class AnalyticsTest {

    @Test
    fun handlersLogTheirEventsToFirebaseAnalytics() {
        val bgg = startBggStandIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.later_review_button).performClick()
        activity.showScreen(CustomizeUiFragment())
        // The fragment shows only after its transaction runs on the looper, so the switch is null
        // until then.
        waitUntil { activity.findViewById<View>(R.id.swComments) != null }
        // The Artists switch.
        activity.findViewById<View>(R.id.swComments).performClick()
        bgg.shutdown()

        assertEquals(listOf("review_maybe_later", "settings_artists_visible"), events.map { it.first })
        // Artists start visible by default, so one click turns them off and logs 0.
        assertEquals(0, events[1].second?.getInt("is_visible"))
    }

    @Implements(FirebaseAnalytics::class)
    class ShadowFirebaseAnalytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events += name to params
        }
    }

    companion object {
        /**
         * The list is never cleared, so another test in this class would see these events too.
         */
        val events = mutableListOf<Pair<String, Bundle?>>()
    }
}
