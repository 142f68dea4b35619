package se.rennomex.boardgamehub.analytics

import android.os.Bundle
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
import org.robolectric.shadows.ShadowLooper

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.standin.startBggStandIn
import se.rennomex.boardgamehub.ui.main.MainActivity

import unnamed.SettingsVisibilityUpdater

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
        SettingsVisibilityUpdater(0).invoke(false)
        ShadowLooper.idleMainLooper()
        bgg.shutdown()

        assertEquals(listOf("review_maybe_later", "settings_artists_visible"), events.map { it.first })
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
        val events = mutableListOf<Pair<String, Bundle?>>()
    }
}
