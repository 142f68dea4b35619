/*
 * Opens the favorites screen from MainActivity's toolbar against a MockWebServer restarted for
 * every test, and imports a BoardGameGeek collection through the username field. Each test must
 * call openFavorites first. It builds the activity and waits for the empty message, with no
 * loading indicator and no items, so every import starts from an empty list. The first test checks
 * the six imported favorites in both the RecyclerView and the database, and that tapping one opens
 * DetailsFragment for its id. The second checks the error for a blank name and the server's
 * message for an unknown user.
 */
package se.rennomex.boardgamehub.ui.favorites

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import okhttp3.mockwebserver.MockWebServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.openDatabase
import se.rennomex.boardgamehub.waitUntil
import se.rennomex.boardgamehub.db.favorite.FavoriteStatus
import se.rennomex.boardgamehub.standin.startBggStandIn
import se.rennomex.boardgamehub.ui.details.DetailsFragment
import se.rennomex.boardgamehub.ui.main.MainActivity

import java.util.concurrent.TimeUnit

/**
 * The favorites screen and the collection import as the running app shows them, on the BGG stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesFragmentTest {
    private lateinit var bgg: MockWebServer
    private lateinit var activity: MainActivity

    @Before
    fun startStandIn() {
        bgg = startBggStandIn()
    }

    @After
    fun stopStandIn() = bgg.shutdown()


    private fun view(id: Int): View = activity.findViewById(id)
    private fun favorites() = activity.findViewById<RecyclerView>(R.id.favorite_boardgames)

    private fun openFavorites() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the posted work on the main looper so the toolbar menu has its items before one is
        // selected.
        ShadowLooper.idleMainLooper()
        activity.onOptionsItemSelected(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.favorites_action))
        waitUntil { view(R.id.empty_favorites_message).isShown }
        // A precondition, not the result under test: the list must be empty and not loading before
        // an import.
        assertFalse(view(R.id.favorites_loading).isShown || favorites().adapter!!.itemCount > 0)
    }

    private fun import(user: String) {
        activity.findViewById<EditText>(R.id.username).setText(user)
        view(R.id.import_collection_button).performClick()
    }

    @Test
    fun anImportedCollectionFillsTheFavoritesWithTheirStatuses() {
        openFavorites()
        import("meeple_mia")
        // All six games of the collection must reach the adapter.
        waitUntil { favorites().adapter!!.itemCount == 6 }
        assertFalse(view(R.id.empty_favorites_message).isShown || view(R.id.favorites_loading).isShown)

        val database = openDatabase()
        // Statuses are stored as ordinals, so values()[ordinal] maps them back; ORDER BY id sorts
        // by game id, not by collection order.
        val statuses = database.query("SELECT id, favoriteStatus FROM favorite_table ORDER BY id", null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getInt(0) to FavoriteStatus.values()[cursor.getInt(1)] else null }.toList()
        }
        assertEquals(listOf(13 to FavoriteStatus.OWNED, 325 to FavoriteStatus.PREVIOUSLY_OWNED, 822 to FavoriteStatus.WANT,
            30549 to FavoriteStatus.WANT_TO_BUY, 174430 to FavoriteStatus.WISH_LIST, 230802 to FavoriteStatus.PRE_ORDERED), statuses)
        assertEquals("meeple_mia", database.query("SELECT user FROM boardgame_collection_table", null).use { it.moveToFirst(); it.getString(0) })
        // The test closes its own connection here, separate from the app's.
        database.close()

        val first = favorites().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Catan", first.findViewById<TextView>(R.id.title_text).text.toString())
        first.performClick()
        // The tap replaces main_content with DetailsFragment, whose arguments carry the game id.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.main_content) is DetailsFragment }
        assertEquals(13, activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.requireArguments().getInt("boardgame_id"))
    }

    @Test
    fun anEmptyUserNameIsRefusedAndAnUnknownOneAnswersBggsMessage() {
        openFavorites()
        import("  ")
        assertEquals("Enter a BoardGameGeek user name", activity.findViewById<EditText>(R.id.username).error.toString())
        // takeRequest with a zero timeout returns null once no request is left, which ends the
        // sequence. No recorded request was for a collection, so a blank name is refused before
        // any network call.
        assertTrue(generateSequence { bgg.takeRequest(0, TimeUnit.SECONDS) }.none { "collection" in it.path!! })

        import("nobody")
        // The unknown user's error is shown on the username field as the server's own message
        // text.
        waitUntil { activity.findViewById<EditText>(R.id.username).error?.toString() == "Invalid username specified" }
        waitUntil { view(R.id.empty_favorites_message).isShown }
        assertEquals(0, favorites().adapter!!.itemCount)
    }
}
