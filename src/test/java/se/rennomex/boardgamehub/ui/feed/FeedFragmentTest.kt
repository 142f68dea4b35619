package se.rennomex.boardgamehub.ui.feed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.runBlocking

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.openDatabase
import se.rennomex.boardgamehub.waitUntil
import se.rennomex.boardgamehub.api.GameType
import se.rennomex.boardgamehub.api.TopCategory
import se.rennomex.boardgamehub.api.YouTubeChannel
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.standin.BggDispatcher
import se.rennomex.boardgamehub.standin.startStandIn
import se.rennomex.boardgamehub.standin.startYouTubeStandIn
import se.rennomex.boardgamehub.ui.details.DetailsFragment
import se.rennomex.boardgamehub.ui.list.BoardGameListFragment
import se.rennomex.boardgamehub.ui.main.MainActivity
import se.rennomex.boardgamehub.ui.main.ShowSuggestions
import se.rennomex.boardgamehub.ui.settings.SettingsFragment
import se.rennomex.boardgamehub.ui.video.VideoListFragment
import se.rennomex.boardgamehub.util.AppPreferences


/**
 * The feed and search as the running app shows them, on the BGG and YouTube stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {
    /** BGG paths containing one of these answer 500. */
    private val failing = mutableSetOf<String>()
    private lateinit var bgg: MockWebServer
    private lateinit var youTube: MockWebServer
    private lateinit var activity: MainActivity

    @Before
    fun startStandIns() {
        val bggDispatcher = BggDispatcher()
        bgg = startStandIn(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (failing.any { it in request.path!! }) MockResponse().setResponseCode(500) else bggDispatcher.dispatch(request)
        }, "boardgamehub.bgg.url")
        youTube = startYouTubeStandIn()
    }

    @After
    fun stopStandIns() {
        bgg.shutdown()
        youTube.shutdown()
    }

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }


    private fun view(id: Int): View = activity.findViewById(id)
    private fun list(id: Int): RecyclerView = activity.findViewById(id)
    private fun RecyclerView.item(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).text(id) }
    private fun View.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.main_content)

    private fun loaded(id: Int) = list(id).let { it.isShown && it.childCount > 0 }

    private fun search(query: String) {
        activity.viewModel.currentQuery.value = query
        activity.findViewById<TextView>(R.id.search_text).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun choose(index: Int) {
        val listView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        waitUntil { listView.childCount > index }
        listView.performItemClick(listView.getChildAt(index), index, index.toLong())
    }

    @Test
    fun hotGamesLoadAgainAfterAnErrorAndAGameOpens() {
        failing += "xmlapi2/hot"
        start()
        waitUntil { view(R.id.hot_error_root).isShown }
        assertFalse(view(R.id.hot_list).isShown)

        failing.clear()
        view(R.id.hot_try_again_button).performClick()
        waitUntil { loaded(R.id.hot_list) }
        assertFalse(view(R.id.hot_error_root).isShown)
        assertTrue(view(R.id.show_all_hot_button).isShown)
        val first = list(R.id.hot_list).item(0)
        assertEquals("Gloomhaven", first.text(R.id.small_boardgame_title))
        assertEquals("#1", first.text(R.id.small_boardgame_rating_text))

        first.performClick()
        waitUntil { screen() is DetailsFragment }
        assertEquals(174430, screen()!!.requireArguments().getInt("boardgame_id"))
    }

    @Test
    fun aTopCategoryChoiceRetitlesTheTopGamesAndReloadsThem() {
        start()
        waitUntil { loaded(R.id.top_list) }
        assertEquals("Best board games", activity.findViewById<TextView>(R.id.top_category_title).text)
        assertEquals("Gloomhaven", list(R.id.top_list).item(0).text(R.id.title_text))

        view(R.id.configure_top_category_button).performClick()
        choose(TopCategory.FAMILY.ordinal)
        assertEquals("Best family games", activity.findViewById<TextView>(R.id.top_category_title).text)
        waitUntil { loaded(R.id.top_list) && list(R.id.top_list).item(0).text(R.id.title_text) == "Azul" }
        assertEquals(listOf("#5", "#30", "#40", "#120"), list(R.id.top_list).texts(R.id.boardgame_rank))
        assertEquals(TopCategory.FAMILY, AppPreferences.topCategory)
    }

    @Test
    fun channelVideosLoadWhenScrolledIntoViewAndOpenThePlayer() {
        start()
        waitUntil { loaded(R.id.top_list) }
        assertEquals(0, youTube.requestCount)
        assertEquals("Shut Up & Sit Down videos", activity.findViewById<TextView>(R.id.channel_title).text)

        val feedRoot = activity.findViewById<NestedScrollView>(R.id.feed_root)
        feedRoot.scrollTo(0, feedRoot.getChildAt(0).height)
        waitUntil { loaded(R.id.youtube_list) && view(R.id.show_all_videos_button).isShown }
        assertEquals(3, list(R.id.youtube_list).adapter!!.itemCount)
        assertEquals("Our favourite games of the year", list(R.id.youtube_list).item(0).text(R.id.video_title))

        list(R.id.youtube_list).item(0).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("sUsD0000001", intent.getStringExtra("video_id"))

        view(R.id.configure_videos_button).performClick()
        choose(YouTubeChannel.THE_DICE_TOWER.ordinal)
        assertEquals("The Dice Tower videos", activity.findViewById<TextView>(R.id.channel_title).text)
        assertEquals(YouTubeChannel.THE_DICE_TOWER, AppPreferences.youTubeChannel)
        waitUntil { list(R.id.youtube_list).adapter!!.itemCount == 2 }
        assertEquals("Top 10 family games", list(R.id.youtube_list).item(0).text(R.id.video_title))

        view(R.id.show_all_videos_button).performClick()
        waitUntil { screen() is VideoListFragment && loaded(R.id.video_list) }
        assertEquals("The Dice Tower", list(R.id.video_list).item(0).text(R.id.channel_name))
    }

    @Test
    fun searchShowsResultsOrTheEmptyOrErrorViewAndStoresTheQuery() {
        start()
        search("catan")
        waitUntil { loaded(R.id.search_list) }
        assertEquals(listOf("Catan", "Catan: Seafarers"), list(R.id.search_list).texts(R.id.title_text))
        assertFalse(view(R.id.empty_search_root).isShown || view(R.id.error_search_root).isShown)

        search("no such game")
        waitUntil { view(R.id.empty_search_root).isShown }
        assertFalse(view(R.id.search_list).isShown)

        failing += "xmlapi2/search"
        search("azul")
        waitUntil { view(R.id.error_search_root).isShown }
        assertFalse(view(R.id.empty_search_root).isShown || view(R.id.search_loading).isShown)

        // Every submitted query became a suggestion, newest first.
        activity.viewModel.currentQuery.value = ""
        waitUntil { loaded(R.id.suggestion_list) }
        assertEquals(listOf("azul", "no such game", "catan"), list(R.id.suggestion_list).texts(R.id.suggestion_text))
    }

    @Test
    fun aRecentSearchOpensAndIsDeleted() {
        start()
        search("Pandemic")
        waitUntil { loaded(R.id.search_list) }
        search("Azul")
        waitUntil { loaded(R.id.search_list) && list(R.id.search_list).item(0).text(R.id.title_text) == "Azul" }

        // Typing shows the stored searches containing the text, in any case.
        activity.viewModel.currentQuery.value = "PAN"
        waitUntil { loaded(R.id.suggestion_list) }
        assertEquals(listOf("Pandemic"), list(R.id.suggestion_list).texts(R.id.suggestion_text))
        assertFalse(view(R.id.search_overlay).isShown)

        list(R.id.suggestion_list).item(0).performClick()
        waitUntil { loaded(R.id.search_list) && list(R.id.search_list).item(0).text(R.id.title_text) == "Pandemic" }
        assertEquals("Pandemic", activity.findViewById<TextView>(R.id.search_text).text.toString())
        assertFalse(view(R.id.suggestion_overlay).isShown)

        activity.viewModel.currentQuery.value = "pan"
        waitUntil { loaded(R.id.suggestion_list) }
        list(R.id.suggestion_list).item(0).findViewById<View>(R.id.delete_icon).performClick()
        waitUntil { view(R.id.empty_suggestions_message).isShown }
        assertFalse(view(R.id.suggestion_list).isShown || view(R.id.recent_searches_title).isShown)
    }

    @Test
    fun aRecentlyViewedGameIsListedOpensAndIsDeleted() {
        val database = openDatabase()
        runBlocking {
            database.boardGameDao().insertOrUpdate(BoardGame(13, "Catan", GameType.BOARDGAME, 1995, true).copy(lastViewedTimestamp = 1),
                BoardGame(822, "Carcassonne", GameType.BOARDGAME, 2000, true).copy(lastViewedTimestamp = 2))
        }
        database.close()
        start()

        // Matched by word prefixes; the colon is no search syntax.
        activity.viewModel.currentQuery.value = "Cat:"
        waitUntil { loaded(R.id.recent_boardgames_list) }
        assertEquals(listOf("Catan"), list(R.id.recent_boardgames_list).texts(R.id.title))
        assertFalse(view(R.id.recent_searches_title).isShown)

        list(R.id.recent_boardgames_list).item(0).findViewById<View>(R.id.delete_icon).performClick()
        waitUntil { view(R.id.empty_suggestions_message).isShown }
        assertFalse(view(R.id.recent_boardgames_title).isShown)

        // Emptying the box lists every recently viewed game left.
        activity.findViewById<View>(R.id.search_clear).performClick()
        waitUntil { loaded(R.id.recent_boardgames_list) }
        assertEquals(listOf("Carcassonne"), list(R.id.recent_boardgames_list).texts(R.id.title))
        list(R.id.recent_boardgames_list).item(0).performClick()
        waitUntil { screen() is DetailsFragment }
        assertEquals(822, screen()!!.requireArguments().getInt("boardgame_id"))
        // Once loaded the game is marked viewed and the suggestions are read again; it stays open.
        waitUntil { (activity.viewModel.screenState.value as ShowSuggestions).recentBoardGames.single().lastViewedTimestamp > 2 }
        waitUntil { screen() is DetailsFragment && view(R.id.viewpager).isShown }
    }

    @Test
    fun theReviewCardHidesForItsSessionOrForGood() {
        start()
        assertTrue(view(R.id.review_card).isShown)
        view(R.id.later_review_button).performClick()
        waitUntil { !view(R.id.review_card).isShown }

        start()
        assertTrue(view(R.id.review_card).isShown)
        view(R.id.never_review_button).performClick()
        waitUntil { !view(R.id.review_card).isShown }
        assertTrue(AppPreferences.hasOptedOutReview)
        start()
        assertFalse(view(R.id.review_card).isShown)

        AppPreferences.hasOptedOutReview = false
        start()
        view(R.id.yes_review_button).performClick()
        assertFalse(view(R.id.review_card).isShown)
        assertTrue(AppPreferences.hasReviewed)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(activity.getString(R.string.play_store_uri), intent.dataString)
        start()
        assertFalse(view(R.id.review_card).isShown)
    }

    @Test
    fun showAllListsAreRankedAndSearchResultsAreNot() {
        start()
        waitUntil { loaded(R.id.top_list) }
        view(R.id.show_all_top_button).performClick()
        waitUntil { screen() is BoardGameListFragment && loaded(R.id.board_game_list) }
        val top = list(R.id.board_game_list)
        assertEquals(listOf("Gloomhaven", "Twilight Struggle"), top.texts(R.id.title_text).take(2))
        assertEquals(listOf("#3", "#14"), top.texts(R.id.boardgame_rank).take(2))
        assertTrue(top.item(0).visible(R.id.boardgame_rank))

        activity.onBackPressed()
        waitUntil { screen() is FeedFragment }
        search("catan")
        waitUntil { loaded(R.id.search_list) }
        assertFalse(list(R.id.search_list).item(0).visible(R.id.boardgame_rank))
    }

    @Test
    fun backAndATapOnTheFeedLeaveSearch() {
        start()
        assertFalse(view(R.id.search_back).isShown || view(R.id.search_clear).isShown)
        search("azul")
        waitUntil { loaded(R.id.search_list) && view(R.id.search_back).isShown }
        assertTrue(view(R.id.search_clear).isShown)

        view(R.id.search_back).performClick()
        waitUntil { !view(R.id.search_overlay).isShown }
        assertFalse(view(R.id.search_back).isShown || view(R.id.search_clear).isShown)
        assertEquals("", activity.findViewById<TextView>(R.id.search_text).text.toString())

        activity.viewModel.currentQuery.value = "az"
        waitUntil { view(R.id.suggestion_overlay).isShown }
        activity.findViewById<NestedScrollView>(R.id.feed_root).getChildAt(0).performClick()
        waitUntil { !view(R.id.suggestion_overlay).isShown }
        assertFalse(view(R.id.search_back).isShown)

        // Typing on another screen returns to the feed, where the suggestions show.
        activity.showScreen(SettingsFragment())
        waitUntil { screen() is SettingsFragment }
        activity.viewModel.currentQuery.value = "az"
        waitUntil { screen() is FeedFragment && view(R.id.suggestion_overlay).isShown }

        // So do typing and searching on a game opened from the results.
        fun openFirstResultOf(query: String) {
            search(query)
            waitUntil { loaded(R.id.search_list) }
            list(R.id.search_list).item(0).performClick()
            waitUntil { screen() is DetailsFragment }
        }
        openFirstResultOf("azul")
        activity.viewModel.currentQuery.value = "pa"
        waitUntil { screen() is FeedFragment && view(R.id.suggestion_overlay).isShown }
        openFirstResultOf("pandemic")
        activity.findViewById<TextView>(R.id.search_text).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { screen() is FeedFragment && loaded(R.id.search_list) }
        assertEquals("Pandemic", list(R.id.search_list).item(0).text(R.id.title_text))
    }
}
