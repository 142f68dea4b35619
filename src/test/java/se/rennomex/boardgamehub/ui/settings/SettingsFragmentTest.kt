package se.rennomex.boardgamehub.ui.settings

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.openDatabase
import se.rennomex.boardgamehub.waitUntil
import se.rennomex.boardgamehub.api.GameType
import se.rennomex.boardgamehub.api.TopCategory
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.suggestion.Suggestion
import se.rennomex.boardgamehub.standin.startBggStandIn
import se.rennomex.boardgamehub.ui.main.MainActivity
import se.rennomex.boardgamehub.util.AppPreferences

import java.util.concurrent.TimeUnit


/**
 * Settings and Customize UI as the running app shows them, opened from MainActivity's menu, on the
 * BGG stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val bgg = startBggStandIn()
    private lateinit var activity: MainActivity

    @After
    fun stopStandIn() = bgg.shutdown()


    private fun openSettings() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.onOptionsItemSelected(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.settings_action))
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.main_content) is SettingsFragment }
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheChoicesAndClearsHistoryThenTheCache() {
        openDatabase().apply {
            runBlocking {
                boardGameDao().insertOrUpdate(BoardGame(13, "Catan", GameType.BOARDGAME, 1995, true).copy(lastViewedTimestamp = 1))
                suggestionDao().insertOrUpdate(Suggestion("Carcassonne", "carcassonne", 1))
            }
        }.close()
        openSettings()
        assertEquals("board games", text(R.id.top_category_description))
        assertEquals("Shut Up & Sit Down", text(R.id.selected_youtube_channel))
        assertEquals("1.0", text(R.id.version_text))
        activity.findViewById<View>(R.id.top_category_root).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.apply {
            waitUntil { childCount > TopCategory.WAR.ordinal }
            performItemClick(getChildAt(TopCategory.WAR.ordinal), TopCategory.WAR.ordinal, 0)
        }
        assertEquals("war games", text(R.id.top_category_description))

        activity.findViewById<View>(R.id.clear_history_root).performClick()
        activity.onBackPressed()
        // Back on the feed, its top games follow the category chosen in the settings.
        waitUntil { text(R.id.top_category_title) == "Best war games" }
        waitUntil { generateSequence { bgg.takeRequest(0, TimeUnit.SECONDS) }.any { "category=wargames" in it.path!! } }
        // Both recent lists of the feed are empty: typing shows no suggestion.
        activity.viewModel.currentQuery.value = "ca"
        waitUntil { activity.findViewById<View>(R.id.empty_suggestions_message).isShown }
        assertFalse(activity.findViewById<View>(R.id.recent_boardgames_list).isShown)
        openDatabase().apply { assertNotNull(runBlocking { boardGameDao().getGame(13) }) }.close()

        activity.viewModel.exitSearch()
        openSettings()
        activity.findViewById<View>(R.id.clear_cache_root).performClick()
        waitUntil { openDatabase().run { runBlocking { boardGameDao().getGame(13) }.also { close() } } == null }
    }

    @Test
    fun eachCustomizeSwitchShowsAndChangesTheSectionItIsLabelledWith() {
        AppPreferences.isPublisherVisible = false
        openSettings()
        activity.findViewById<View>(R.id.customize_ui_root).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.main_content) is CustomizeUiFragment }

        val preferences = mapOf(
            "Artists" to { AppPreferences.isArtistVisible }, "Publishers" to { AppPreferences.isPublisherVisible },
            "Description" to { AppPreferences.isDescriptionVisible }, "Types" to { AppPreferences.isTypesVisible },
            "Categories" to { AppPreferences.isCategoriesVisible }, "Mechanics" to { AppPreferences.isMechanicsVisible },
            "Expansions" to { AppPreferences.isExpansionsVisible }, "Compilations" to { AppPreferences.isCompilationsVisible },
            "Families" to { AppPreferences.isFamilyVisible }, "Implementations" to { AppPreferences.isImplementationVisible },
            "Designers" to { AppPreferences.isDesignerVisible })
        val switches = preferences.keys.associateWith { label ->
            val found = ArrayList<View>()
            activity.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
            found.filterIsInstance<SwitchCompat>().single()
        }
        assertEquals(setOf("Publishers"), switches.filterValues { !it.isChecked }.keys)
        switches.getValue("Publishers").performClick()
        preferences.keys.forEach { label ->
            switches.getValue(label).performClick()
            assertEquals(setOf(label), preferences.filterValues { !it() }.keys)
            switches.getValue(label).performClick()
        }
        assertTrue(preferences.values.all { it() })

        // The information page of a game with artists and publishers follows the switches.
        switches.getValue("Artists").performClick()
        activity.showBoardGame(13)
        waitUntil { activity.findViewById<View>(R.id.min_age)?.isShown == true }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.artist_root).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.publisher_root).visibility)
    }
}
