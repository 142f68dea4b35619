/*
 * Opens Catan through MainActivity.showBoardGame against a new MockWebServer for each test and
 * checks the details screen: the header, the three-page ViewPager, the action icons, chips that
 * open dialogs, the comments and videos pages, and the age chart. The bgg dispatcher passes
 * requests to BggDispatcher unless its failing text occurs in the request path. A test can thus
 * make one kind of request fail, then clear the field so the retry succeeds. Helpers cover view
 * lookup, waiting for loads, switching pages and finding dialogs nested under fragments.
 * database() reaches into the app's Dagger component to read what the screen cached.
 */
package se.rennomex.boardgamehub.ui.details

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.github.mikephil.charting.charts.BarChart

import kotlinx.coroutines.runBlocking

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.waitUntil
import se.rennomex.boardgamehub.db.BoardGameDatabase
import se.rennomex.boardgamehub.db.boardgamemeta.PropertyType
import se.rennomex.boardgamehub.di.DaggerApplicationComponent
import se.rennomex.boardgamehub.di.DaggerComponentProvider
import se.rennomex.boardgamehub.standin.BggDispatcher
import se.rennomex.boardgamehub.standin.startStandIn
import se.rennomex.boardgamehub.ui.common.PropertyDialog
import se.rennomex.boardgamehub.ui.family.BoardGameFamilyDialog
import se.rennomex.boardgamehub.ui.main.MainActivity
import se.rennomex.boardgamehub.ui.video.VideoPlayerActivity
import se.rennomex.boardgamehub.util.AppPreferences

/**
 * A game's details through the running app on the BGG stand-in (Catan, id 13).
 */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {

    /** The stand-in, but paths containing [failing] answer 500. */
    private val bgg = object : Dispatcher() {
        val standIn = BggDispatcher()
        // Null lets every request through.
        var failing: String? = null
        // failing?.let is null when nothing is set, and null == true is false, so only a path that
        // contains the set text gets a 500.
        override fun dispatch(request: RecordedRequest): MockResponse =
            if (failing?.let { request.path!!.contains(it) } == true) MockResponse().setResponseCode(500) else standIn.dispatch(request)
    }
    private lateinit var server: MockWebServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // The server is started before MainActivity is built, so the activity's first requests
        // find it running.
        server = startStandIn(bgg, "boardgamehub.bgg.url")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.shutdown()


    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * A missing view counts as not shown instead of throwing, so waitUntil can poll before the
     * layout exists.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    private fun database(): BoardGameDatabase =
        ((activity.application as DaggerComponentProvider).getComponent() as DaggerApplicationComponent).providesBoardGameDatabaseProvider.get()

    private fun open(id: Int = 13) {
        activity.showBoardGame(id)
        // Waiting for both the pager and min_age ensures the header and the pages are filled
        // before a test asserts on them.
        waitUntil { shown(R.id.viewpager) && shown(R.id.min_age) }
    }

    private fun page(index: Int) {
        view<ViewPager>(R.id.viewpager).currentItem = index
        waitUntil { true }
    }

    /**
     * The index defaults to 0, the group's first chip.
     */
    private fun clickChip(groupId: Int, index: Int = 0) = view<ViewGroup>(groupId).getChildAt(index).performClick()

    /**
     * Looks two levels below each top fragment, at its children and at their children, such as the
     * pager's pages, and takes the last match; last() throws if there is none.
     */
    private inline fun <reified T : DialogFragment> dialog(): T = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments + it.childFragmentManager.fragments.flatMap { page -> page.childFragmentManager.fragments } }
        .filterIsInstance<T>().last()

    @Test
    fun opensAGameShowsItsHeaderAndPagesAndMarksItViewed() {
        open()
        assertEquals("Catan", text(R.id.variantThumb))
        assertEquals("1995", text(R.id.fragment_share_body))
        assertEquals("7.1", text(R.id.short_description))
        assertEquals(3, view<ViewPager>(R.id.viewpager).adapter!!.count)
        val cached = runBlocking { database().boardGameDao().getGame(13)!! }
        // Opening the game stamps lastViewedTimestamp in its cached row.
        assertTrue(cached.lastViewedTimestamp > 0)
        assertEquals("Settlers build roads and towns on an island of hexes.\nThey trade wool, ore & grain to grow.", text(R.id.description_text))
    }

    @Test
    fun anUnreachableGameShowsTheErrorAndRetryLoadsIt() {
        // Every path containing "thing" answers 500, so loading the game fails.
        bgg.failing = "thing"
        activity.showBoardGame(13)
        // The failed state shows the loading bar and hides the pager.
        waitUntil { shown(R.id.details_loading_bar) }
        assertEquals(View.GONE, view<View>(R.id.viewpager).visibility)
        bgg.failing = null
        // A click on txt_title retries; with failing cleared, the load succeeds and the bar is
        // hidden.
        view<View>(R.id.txt_title).performClick()
        waitUntil { view<View>(R.id.viewpager).isShown }
        assertEquals(View.GONE, view<View>(R.id.details_loading_bar).visibility)
    }

    @Test
    fun descriptionExpandsAndCollapses() {
        open()
        view<View>(R.id.show_more_text).performClick()
        // Expanding removes the line limit; collapsing with expand_description restores the limit
        // of 4 and the "Show more" label.
        assertEquals(Integer.MAX_VALUE, view<TextView>(R.id.description_text).maxLines)
        assertEquals("Show less", text(R.id.show_more_text))
        view<View>(R.id.expand_description).performClick()
        assertEquals(4, view<TextView>(R.id.description_text).maxLines)
        assertEquals("Show more", text(R.id.show_more_text))
    }

    @Test
    fun actionsShareOpenAndExplainTheGame() {
        open()
        view<View>(R.id.share_image).performClick()
        // Sharing goes through a chooser, so the text is read from its EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Catan https://boardgamegeek.com/boardgame/13", share.getStringExtra(Intent.EXTRA_TEXT))
        view<View>(R.id.browser_image).performClick()
        assertEquals("https://boardgamegeek.com/boardgame/13", shadowOf(activity).nextStartedActivity.dataString)
        view<View>(R.id.boardgame_type).performClick()
        assertEquals("A game that is played on its own.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        view<View>(R.id.complexity_root).performClick()
        // The complexity dialog shows the weight with two decimals.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.contains("2.30"))
    }

    @Test
    fun favoriteTogglesTheGameInTheFavoritesTable() {
        open()
        val favorites = ((activity.application as DaggerComponentProvider).getComponent() as DaggerApplicationComponent)
            .`providesFavoriteItemRepository$app_releaseProvider`.get().getAllFavoriteIds()
        // The empty observer keeps the LiveData active, so its value follows the table.
        favorites.observeForever { }
        view<View>(R.id.favorite_image).performClick()
        // The first click adds game 13 and the second removes it, which leaves an empty list.
        waitUntil { favorites.value == listOf(13) }
        view<View>(R.id.favorite_image).performClick()
        waitUntil { favorites.value == emptyList<Int>() }
    }

    @Test
    fun sectionsFollowTheirSettingsAndLinks() {
        // Preferences are set before opening, so the screen reads them when it builds its
        // sections.
        AppPreferences.isDesignerVisible = false
        AppPreferences.isDescriptionVisible = false
        open(13)
        assertEquals(View.GONE, view<View>(R.id.designer_root).visibility)
        assertEquals(View.GONE, view<View>(R.id.description_root).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.artist_root).visibility)
        assertEquals(listOf("Catan: Seafarers"), (0 until view<ViewGroup>(R.id.expansion_chips).childCount).map {
            (view<ViewGroup>(R.id.expansion_chips).getChildAt(it) as TextView).text.toString()
        })
        // One expansion: no "show more" for the expansions.
        assertEquals(View.GONE, view<View>(R.id.expand_expansions_root).visibility)
        // Both publishers are shown as chips.
        assertEquals(2, view<ViewGroup>(R.id.publisher_chips).childCount)
    }

    @Test
    fun aDesignerChipShowsTheDescriptionFromBggThenFromTheTable() {
        open()
        clickChip(R.id.designer_chips)
        waitUntil { dialog<PropertyDialog>().view?.findViewById<View>(R.id.property_description)?.isShown == true }
        val description = dialog<PropertyDialog>().requireView().findViewById<TextView>(R.id.property_description).text.toString()
        assertTrue(description.isNotEmpty())
        val cached = runBlocking { database().propertyDao().getProperty(11, PropertyType.DESIGNER)!! }
        // The description shown in the dialog was also saved in the property table.
        assertEquals(description, cached.description)

        dialog<PropertyDialog>().dismiss()
        // The request count is taken here: the second dialog must be served from the table, with
        // no new request.
        val requests = server.requestCount
        clickChip(R.id.designer_chips)
        waitUntil { dialog<PropertyDialog>().view?.findViewById<View>(R.id.property_description)?.isShown == true }
        assertEquals(description, dialog<PropertyDialog>().requireView().findViewById<TextView>(R.id.property_description).text.toString())
        assertEquals(requests, server.requestCount)
    }

    @Test
    fun aFamilyChipListsTheFamilysGamesWhichOpen() {
        open()
        clickChip(R.id.family_chips)
        waitUntil { dialog<BoardGameFamilyDialog>().view?.findViewById<View>(R.id.family_content)?.isShown == true }
        val games = dialog<BoardGameFamilyDialog>().requireView().findViewById<ViewGroup>(R.id.family_games)
        val names = (0 until games.childCount).map { (games.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Catan", "Catan: Seafarers"), names.sorted())
        // Tapping a game in the family dialog opens that game's details.
        games.getChildAt(names.indexOf("Catan: Seafarers")).performClick()
        waitUntil { shown(R.id.min_age) && text(R.id.variantThumb) == "Catan: Seafarers" }
    }

    @Test
    fun commentsPageShowsAPageOfCommentsAndStoresThem() {
        open()
        page(1)
        waitUntil { view<View>(R.id.commentsList).isShown }
        val comments = runBlocking { database().boardGameDao().getGame(13)!!.comments }
        // Showing page 1 fetched the comments, and all 10 were stored with the game.
        assertEquals(10, comments.size)
        assertEquals("anna", comments.first().username)
    }

    @Test
    fun commentsErrorOffersRetry() {
        // Only paths containing "page=" fail, so the game loads and only the comments request
        // fails.
        bgg.failing = "page="
        open()
        page(1)
        waitUntil { view<View>(R.id.commentsRetryButton).isShown }
        assertEquals("Could not load comments", text(R.id.commentsEmpty))
        bgg.failing = null
        view<View>(R.id.commentsRetryButton).performClick()
        waitUntil { view<View>(R.id.commentsList).isShown }
        // After a successful retry, the empty-state container is hidden again.
        assertEquals(View.GONE, view<View>(R.id.empty_container).visibility)
    }

    @Test
    fun aVideoStartsThePlayerWithItsYouTubeId() {
        open()
        page(2)
        waitUntil { view<ViewGroup>(R.id.video_list).childCount == 2 }
        view<ViewGroup>(R.id.video_list).getChildAt(0).performClick()
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        // The player receives the video's id and title as extras.
        assertEquals("cAtAn0001", intent.getStringExtra("video_id"))
        assertEquals("Learn to play in ten minutes", intent.getStringExtra("video_title"))
    }

    @Test
    fun theAgeChartHasABarPerAgeWithVotes() {
        open()
        view<View>(R.id.min_age_root).performClick()
        waitUntil { true }
        val chartView = ShadowDialog.getLatestDialog().findViewById<BarChart>(R.id.recommended_age_graph)
        val dataSet = chartView.data!!.dataSet
        // Catan's age poll: 6 → 2 votes, 8 → 15, 10 → 30, 12 → 6, other ages none.
        assertEquals(listOf(0f to 2f, 1f to 15f, 2f to 30f, 3f to 6f), dataSet.entries.map { it.x to it.y })
        // The axis formatter turns bar indices 0 to 3 into the age labels.
        assertEquals(listOf("6+", "8+", "10+", "12+"), (0..3).map { chartView.xAxis.valueFormatter!!.getFormattedValue(it.toFloat()) })
        assertEquals("30", dataSet.valueFormatter!!.getFormattedValue(30f))
        // The vote total is 2 + 15 + 30 + 6 = 53.
        assertEquals("53 votes", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.number_votes).text.toString())
    }
}
