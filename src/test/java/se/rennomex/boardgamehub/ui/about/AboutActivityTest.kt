/*
 * Drives AboutActivity under Robolectric. Each row of its RecyclerView is read as the list of its
 * visible texts, and rows are clicked by their first text. A click returns the next activity that
 * the shadow recorded as started, or null when nothing was started, so each test checks the intent
 * a row sends. The tests cover opening the screen from MainActivity's toolbar menu, how the rate
 * row depends on a resolvable store intent and AppPreferences.hasReviewed, and the share row's
 * invite intent and how its results are logged.
 */
package se.rennomex.boardgamehub.ui.about

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.ui.main.MainActivity
import se.rennomex.boardgamehub.util.AppPreferences

@RunWith(RobolectricTestRunner::class)
// Tall enough for the RecyclerView to lay out every row.
@Config(qualifiers = "h1200dp")
class AboutActivityTest {

    /**
     * setup() runs the activity through create, start, postCreate, resume and visible before it is
     * returned.
     */
    private fun open() = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    private val AboutActivity.rows
        get() = findViewById<RecyclerView>(R.id.mal_recyclerview).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun AboutActivity.click(text: String): Intent? {
        // single() fails if no row, or more than one row, starts with this text.
        rows.single { row -> row.texts().first() == text }.performClick()
        // nextStartedActivity removes the intent it returns, so each click reads only the intent
        // it caused.
        return shadowOf(this).nextStartedActivity
    }

    /**
     * Collects texts depth first, in child order. A TextView that is not VISIBLE adds nothing, so
     * a row's list matches what is shown.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> if (visibility == View.VISIBLE) listOf(text.toString()) else listOf()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    @Test
    fun opensFromTheMainMenuWithEveryRowAndItsIntent() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the posted work on the main looper before the toolbar menu item is triggered.
        ShadowLooper.idleMainLooper()
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.about_action, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component?.className)
        // The activity is built step by step, so the list's animation can be checked after start
        // and before postCreate and resume.
        val controller = Robolectric.buildActivity(AboutActivity::class.java, intent).create().start()
        assertNotNull(controller.get().findViewById<RecyclerView>(R.id.mal_recyclerview).animation)
        val about = controller.postCreate(null).resume().visible().get()
        assertEquals("About", about.title)
        assertEquals(
            listOf(listOf("Board games"), listOf("Version", "1.0 (1)"), listOf("Open source licenses"),
                listOf("BoardGameGeek", "All board game data comes from BoardGameGeek. Thank you!"),
                listOf("Contact me", "feedback@example.com"), listOf("Rate the app"),
                listOf("Share the app", "Invite your friends to this app"), listOf("Privacy policy")),
            about.rows.map { it.texts() })

        assertEquals(OssLicensesMenuActivity::class.java.name, about.click("Open source licenses")!!.component?.className)
        assertEquals(Uri.parse("https://boardgamegeek.com"), about.click("BoardGameGeek")!!.data)
        assertEquals(Uri.parse("https://privacy-policy.example/privacy.html"), about.click("Privacy policy")!!.data)

        // Contact wraps the e-mail intent in a chooser; the mailto intent travels in EXTRA_INTENT.
        val chooser = about.click("Contact me")!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Send an e-mail with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(Uri.parse("mailto:feedback@example.com"), email.data)
        assertEquals("Feedback on the app", email.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun rateOpensTheStoreAndMarksReviewedOnlyWhenItsLinkResolves() {
        val about = open()
        // hasReviewed is a shared preference, so it is reset before the first click.
        AppPreferences.hasReviewed = false
        // With no activity able to resolve the store intent, nothing is started and the flag stays
        // false.
        assertNull(about.click("Rate the app"))
        assertFalse(AppPreferences.hasReviewed)

        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=se.rennomex.boardgamehub"))
        // Registering a resolver for the same intent the row builds makes resolution succeed, so
        // the second click starts it and sets the flag.
        shadowOf(about.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store"; name = "StoreActivity" }
        })
        assertEquals(store.data, about.click("Rate the app")!!.data)
        assertTrue(AppPreferences.hasReviewed)
    }

    @Test
    fun shareSendsTheAppInviteAndLogsItsResultAsSentOrAborted() {
        val about = open()
        about.click("Share the app")
        // The invite is started for a result, so it is read from the for-result queue.
        val invite = shadowOf(about).nextStartedActivityForResult
        assertEquals(1001, invite.requestCode)
        with(invite.intent) {
            assertEquals("com.google.android.gms.appinvite.ACTION_APP_INVITE", action)
            assertEquals("com.google.android.gms", `package`)
            assertEquals("Invite friends", getCharSequenceExtra("com.google.android.gms.appinvite.TITLE"))
            val cta = getCharSequenceExtra("com.google.android.gms.appinvite.BUTTON_TEXT")!!
            val message = getCharSequenceExtra("com.google.android.gms.appinvite.MESSAGE")!!
            // The invite refuses a call to action outside 2..20 characters and a message over 100.
            assertTrue(cta.length in 2..20 && message.length <= 100)
        }

        // Matches log lines by prefix, so this check ignores the params.
        fun logged(event: String) = ShadowLog.getLogs().any { it.msg.startsWith("Logging event $event params") }
        val ids = arrayOf("invitation-1", "invitation-2")
        // Two invitation ids in the result must be logged as invitation_count=2.
        shadowOf(about).receiveResult(invite.intent, Activity.RESULT_OK,
            Intent().putExtra("com.google.android.gms.appinvite.RESULT_INVITATION_IDS", ids))
        assertTrue(ShadowLog.getLogs().any { it.msg == "Logging event invite_sent params Bundle[{invitation_count=2}]" })
        assertFalse(logged("invite_abort"))

        // RESULT_OK without data is logged as an abort, and so is RESULT_CANCELED.
        shadowOf(about).receiveResult(invite.intent, Activity.RESULT_OK, null)
        assertTrue(logged("invite_abort"))
        // Clearing the log means the following checks see only the cancel's result.
        ShadowLog.clear()
        shadowOf(about).receiveResult(invite.intent, Activity.RESULT_CANCELED, Intent())
        assertTrue(logged("invite_abort"))
        assertFalse(logged("invite_sent"))
    }
}
