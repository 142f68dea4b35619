/*
 * Builds the real repositories from DaggerApplicationComponent under Robolectric and checks what
 * each one returns against two MockWebServer instances, one for BGG paths and one for YouTube
 * paths. Repository calls return LiveData<ApiResponse<T>>. await subscribes, waits for the first
 * value that is not loading, and asserts that a LoadingResponse came first; data then casts that
 * value to SuccessResponse. JUnit creates a new instance for every test, so each test gets its own
 * component, and the database taken from it is closed after every test. The last test calls
 * ApiResponse.create directly to fix how Retrofit responses and throwables map to the four
 * response kinds.
 */
package se.rennomex.boardgamehub.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import se.rennomex.boardgamehub.api.GameType
import se.rennomex.boardgamehub.api.HotType
import se.rennomex.boardgamehub.api.LinkType
import se.rennomex.boardgamehub.api.PollType
import se.rennomex.boardgamehub.api.TopCategory
import se.rennomex.boardgamehub.api.YouTubeChannel
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.boardgamemeta.PropertyType
import se.rennomex.boardgamehub.db.favorite.FavoriteStatus
import se.rennomex.boardgamehub.di.DaggerApplicationComponent
import se.rennomex.boardgamehub.standin.startBggStandIn
import se.rennomex.boardgamehub.standin.startYouTubeStandIn
import se.rennomex.boardgamehub.waitUntil

/**
 * The repositories as the application component joins them, against the stand-in servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    companion object {
        private lateinit var bgg: MockWebServer
        private lateinit var youTube: MockWebServer

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // These run before any test instance exists, so the component built by each test's
            // field initializers already finds both servers running.
            bgg = startBggStandIn()
            youTube = startYouTubeStandIn()
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() {
            bgg.shutdown()
            youTube.shutdown()
        }
    }

    /**
     * The finder, the database and the other repositories all come from this one component's
     * providers, so within a test they share one graph.
     */
    private val component = DaggerApplicationComponent(RuntimeEnvironment.getApplication())
    private val finder = component.finderRepositoryProvider.get()
    private val database by lazy { component.providesBoardGameDatabaseProvider.get() }

    @After
    fun close() = database.close()

    /** Observes until the answer after the LoadingResponse the screens are shown first. */
    private fun <T> LiveData<ApiResponse<T>>.await(): ApiResponse<T> {
        // Every emitted value is recorded, so the first one can be checked for the loading state
        // and the last one returned as the answer.
        val values = mutableListOf<ApiResponse<T>>()
        val observer = Observer<ApiResponse<T>> { values += it }
        observeForever(observer)
        // Keeps waiting while nothing has arrived yet or while the latest value is still a
        // LoadingResponse.
        waitUntil { values.lastOrNull().let { it != null && it !is LoadingResponse } }
        // Removing the observer means the LiveData no longer writes into this list after await
        // returns.
        removeObserver(observer)
        assertTrue(values.first() is LoadingResponse)
        return values.last()
    }

    /**
     * The cast throws ClassCastException on an EmptyResponse or ErrorResponse, so the test fails
     * at the exact point where data was expected.
     */
    private fun <T> LiveData<ApiResponse<T>>.data() = (await() as SuccessResponse).data

    @Test
    fun hotAndTopGamesAreRankedLists() {
        val hot = finder.getHotGames(HotType.BOARDGAME).data()
        assertEquals(listOf(174430, 230802, 30549, 13, 178900, 822, 12333), hot.map { it.boardGame.id })
        // Rank is the 1-based position in the hot list, so seven games give ranks 1 through 7.
        assertEquals((1..7).toList(), hot.map { it.rank })
        assertEquals("https://cf.geekdo-images.com/thumb/img/174430_t.jpg", hot[0].boardGame.thumbnailUrl)

        val top = component.topGamesRepositoryProvider.get().getTopGames(TopCategory.FAMILY).data()
        // Top-category ranks come from the answer and are not positions: the fourth game has rank
        // 120, not 4.
        assertEquals(listOf(230802 to 5, 30549 to 30, 822 to 40, 13 to 120), top.map { it.boardGame.id to it.rank })
    }

    @Test
    fun searchFindsPrimaryAndAlternateNamesOrNothing() {
        assertEquals(listOf(13, 325), finder.search("catan").data().map { it.id })
        val byAlternate = finder.search("Siedler").data().single()
        // The match is compared as a pair of primaryName() and type, so one failing assertion
        // shows both values.
        assertEquals("Die Siedler von Catan" to GameType.BOARDGAME, byAlternate.primaryName() to byAlternate.type)
        // A query that matches nothing is an EmptyResponse, not an empty SuccessResponse.
        assertTrue(finder.search("no such game").await() is EmptyResponse)
    }

    @Test
    fun gameComesWithItsNestedDataAndIsCached() = runBlocking {
        val game = finder.getBoardGame(13).data()
        // The primary name comes first, followed by the alternate names in order.
        assertEquals(listOf("Catan", "The Settlers of Catan", "Die Siedler von Catan"), game.names.map { it.value })
        assertEquals("Settlers build roads and towns on an island of hexes.\nThey trade wool, ore & grain to grow.", game.description)
        assertEquals(listOf(3, 4, 10, 120, 60, 120), listOf(game.minPlayers, game.maxPlayers, game.minAge, game.playingTime, game.minPlayTime, game.maxPlayTime))
        // Every LinkType value must appear at least once, so a new LinkType also needs a link of
        // that type in the server's answer for game 13.
        assertEquals(LinkType.values().toSet(), game.links.map { it.linkType }.toSet())
        assertEquals(BoardGame.Link(LinkType.EXPANSION, 325, "Catan: Seafarers"), game.getLinks(LinkType.EXPANSION).single())
        val polls = game.polls.associateBy { it.pollType }
        assertEquals(PollType.values().toSet(), polls.keys)
        assertEquals(listOf("1", "2", "3", "4", "4+"), polls.getValue(PollType.SUGGESTED_NUMPLAYERS).results.map { it.numberOfPlayers })
        // The age poll's single result set is searched for the entry whose value is "10", and its
        // vote count is checked.
        assertEquals(30, polls.getValue(PollType.SUGGESTED_PLAYERAGE).results.single().results.single { it.value == "10" }.numberOfVotes)
        assertEquals(5, polls.getValue(PollType.LANGUAGE_DEPENDENCE).results.single().results.last().level)
        val statistics = game.statistics!!
        assertEquals(118000, statistics.usersRated)
        assertEquals(listOf("Board Game Rank" to "480", "Family Game Rank" to "120"), statistics.ranks.map { it.friendlyname to it.value })
        assertEquals(listOf(2, 10), listOf(game.videos.size, game.comments.size))
        assertTrue(game.lastSync > 0)
        // The fetched game must equal the row read back, so every nested field checked above
        // survives the trip through the database.
        assertEquals(game, database.boardGameDao().getGame(13))
        // The expansion names its base game through an inbound link.
        assertEquals(13, finder.getBoardGame(325).data().getLinks(LinkType.EXPANSION).single().id)
        // An id with no item in the answer gives an EmptyResponse.
        assertTrue(finder.getBoardGame(999).await() is EmptyResponse)
    }

    @Test
    fun commentsPageIsStoredWithTheGame() = runBlocking {
        // The game is fetched first so its row exists; getComments then stores its page with that
        // row.
        finder.getBoardGame(13).await()
        val page = finder.getComments(13, 2).data()
        assertEquals(listOf("kai", "lin", "max"), page.map { it.username })
        // The game arrived with 10 comments, but only the 3 from page 2 are stored now, so a
        // fetched page replaces the stored comments and is not appended to them.
        assertEquals(page, database.boardGameDao().getGame(13)!!.comments)
        // A page past the last one gives an EmptyResponse.
        assertTrue(finder.getComments(13, 3).await() is EmptyResponse)
    }

    @Test
    fun familyHasItsDescriptionAndGames() {
        val family = finder.getFamily(3).data()
        assertEquals("Games set on the island of Catan and their spin-offs.", family.description)
        assertEquals(listOf(13, 325), family.boardGames().map { it.id })
        // An unknown family gives an ErrorResponse, unlike an unknown game, which gives an
        // EmptyResponse.
        assertTrue(finder.getFamily(2807).await() is ErrorResponse)
    }

    @Test
    fun propertiesAreFetchedOnceThenReadFromTheTable() = runBlocking {
        val properties = component.propertyRepositoryProvider.get()
        for ((id, type, name) in listOf(Triple(11, PropertyType.DESIGNER, "Klaus Teuber"), Triple(37, PropertyType.PUBLISHER, "KOSMOS"),
                Triple(2008, PropertyType.BOARD_GAME_MECHANIC, "Trading"))) {
            val fetched = properties.getProperty(id, type).data()
            assertEquals(name, fetched.name)
            assertEquals(fetched, database.propertyDao().getProperty(id, type))
            // requestCount is read between the two calls, so equal counts prove the second answer
            // came from the table without any request.
            val requests = bgg.requestCount
            assertEquals(fetched, properties.getProperty(id, type).data())
            assertEquals(requests, bgg.requestCount)
        }
        // The lookup keys on id and type together, so id 37 as a DESIGNER does not hit the
        // PUBLISHER row cached above.
        assertTrue(properties.getProperty(37, PropertyType.DESIGNER).await() is ErrorResponse)
    }

    @Test
    fun importedCollectionBecomesFavoritesAndOneRow() = runBlocking {
        val imports = component.importCollectionRepositoryProvider.get()
        val collection = imports.importCollection("meeple_mia").data()
        // This list holds the statuses in the order the collection lists its games.
        val statuses = listOf(FavoriteStatus.OWNED, FavoriteStatus.PREVIOUSLY_OWNED, FavoriteStatus.WANT, FavoriteStatus.WANT_TO_BUY,
                FavoriteStatus.WISH_LIST, FavoriteStatus.PRE_ORDERED)
        assertEquals(statuses, collection.boardGames.map { it.favoriteStatus })
        val ids = collection.boardGames.map { it.id }
        // Ordering by rowid checks insertion order: favorites are written in collection order, and
        // each status is stored as its enum ordinal.
        database.openHelper.readableDatabase.query("SELECT id, favoriteStatus FROM favorite_table ORDER BY rowid").use { cursor ->
            val rows = generateSequence { if (cursor.moveToNext()) cursor.getInt(0) to cursor.getInt(1) else null }.toList()
            assertEquals(ids.zip(statuses.map { it.ordinal }), rows)
        }
        database.openHelper.readableDatabase.query("SELECT user FROM boardgame_collection_table").use { cursor ->
            assertEquals(listOf("meeple_mia"), generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList())
        }
        assertEquals(ids.sorted(), database.boardGameDao().getGamesWithIds(ids).map { it.id }.sorted())
        // An unknown user gives an ErrorResponse that carries the server's message text.
        assertEquals(ErrorResponse<Any>("Invalid username specified"), imports.importCollection("nobody").await())
    }

    @Test
    fun channelVideosAreTheNewestFirst() {
        val videos = component.youTubeRepositoryProvider.get().getChannelVideos(YouTubeChannel.SHUT_UP_AND_SIT_DOWN).data()
        assertEquals(listOf("sUsD0000001", "sUsD0000003", "sUsD0000002"), videos.items.map { it.id.videoId })
        assertEquals("Shut Up & Sit Down", videos.items[0].snippet.channelTitle)
    }

    @Test
    fun createTellsErrorsEmptyAnswersAndSuccess() {
        val json = "application/json".toMediaType()
        // The raw 404 response is built by hand, so the empty-body error below has a message to
        // fall back to.
        val notFound = okhttp3.Response.Builder().request(Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(404).message("Not Found").build()
        // Mapping rules: an error with a body yields the body text; an empty error body yields the
        // HTTP message; 204, or a null body, yields EmptyResponse even when a body is given; any
        // other success is wrapped; a throwable without a message yields "Unknown error".
        assertEquals(ErrorResponse<Any>("{\"error\":1}"), ApiResponse.create(Response.error<Any>(400, "{\"error\":1}".toResponseBody(json))))
        assertEquals(ErrorResponse<Any>("Not Found"), ApiResponse.create(Response.error<Any>("".toResponseBody(json), notFound)))
        assertTrue(ApiResponse.create(Response.success<Any>(204, "body")) is EmptyResponse)
        assertTrue(ApiResponse.create(Response.success<Any>(null)) is EmptyResponse)
        assertEquals(SuccessResponse("body"), ApiResponse.create(Response.success("body")))
        assertEquals(ErrorResponse<Any>("Unknown error"), ApiResponse.create<Any>(RuntimeException()))
    }
}
