/*
 * Tests the Room database the app builds, opened through Dagger's factory for RoomModule's
 * provider against a plain Application. Each test writes through a DAO, or a repository over one,
 * and reads the data back. LiveData queries are awaited by pumping the main looper. The tests pin
 * down keys, replacement on conflict, ordering, limits, full-text search and type conversion, and
 * the database is closed after every test.
 */
package se.rennomex.boardgamehub.db

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import dagger.internal.InstanceFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.rennomex.boardgamehub.api.GameType
import se.rennomex.boardgamehub.api.LinkType
import se.rennomex.boardgamehub.api.PollType
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGameProperty
import se.rennomex.boardgamehub.db.boardgamemeta.PropertyType
import se.rennomex.boardgamehub.db.collection.BoardGameCollection
import se.rennomex.boardgamehub.db.collection.BoardGameCollectionItem
import se.rennomex.boardgamehub.db.favorite.FavoriteItem
import se.rennomex.boardgamehub.db.favorite.FavoriteItemRepository
import se.rennomex.boardgamehub.db.favorite.FavoriteStatus
import se.rennomex.boardgamehub.db.favorite.FavoriteType
import se.rennomex.boardgamehub.db.suggestion.Suggestion
import se.rennomex.boardgamehub.di.RoomModule_ProvidesBoardGameDatabaseFactory
import se.rennomex.boardgamehub.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoardGameDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val database by lazy { RoomModule_ProvidesBoardGameDatabaseFactory(InstanceFactory.create<Context>(app)).get() }
    private val games by lazy { database.boardGameDao() }

    @After
    fun close() = database.close()

    /** Observes a fresh LiveData until Room has posted its first value. */
    private fun <T> LiveData<T>.await(): T {
        val values = mutableListOf<T>()
        val observer = Observer<T> { values += it }
        observeForever(observer)
        // Room computes the value off the main thread and posts it, which waitUntil lets through
        // by idling the looper. The observer is then removed so the next await starts fresh.
        waitUntil { values.isNotEmpty() }
        removeObserver(observer)
        return values.last()
    }

    /**
     * Helper games share type and the other fixed fields; only the id, name and two timestamps
     * vary. A lastViewed of 0 keeps a game out of the recent lists below.
     */
    private fun game(id: Int, name: String, lastViewed: Long = 0, created: Long = 0) =
            BoardGame(id, name, GameType.BOARDGAME, 2000, true).copy(lastViewedTimestamp = lastViewed, created = created)

    private fun ids(list: List<BoardGame>) = list.map { it.id }

    @Test
    fun schemaValidatesWhenRoomCreatesItInAFileThatHoldsTables() {
        // Room checks a schema it has just created only when the file was not empty.
        app.openOrCreateDatabase("boardgame_db", Context.MODE_PRIVATE, null).use { it.execSQL("CREATE TABLE older(x)") }
        // Opening the writable database makes Room create or check its schema. Since the lazy
        // field is first read here, the extra table is already in the file.
        assertTrue(database.openHelper.writableDatabase.isOpen)
    }

    @Test
    fun insertReplacesByIdAndGetGameReadsEveryConverterBack() = runBlocking {
        val stats = BoardGame.Statistics(120, 7.2, 6.9, 2.3,
                listOf(BoardGame.Rank("subtype", 1, "boardgame", "Board Game Rank", "310", "6.9")))
        val full = BoardGame(7, listOf(BoardGame.Name("primary", "Catan"), BoardGame.Name("alternate", "Siedler")),
                GameType.BOARDGAME_EXPANSION, 1995, false, "Trade", "image", "thumb", 3, 4, 10, 90, 60, 120, stats,
                listOf(BoardGame.Video(5, "How to", "instructional", "English", "link", "user", "9", "2020-01-01")),
                listOf(BoardGame.Comment("8", "user", "fun")),
                listOf(BoardGame.Link(LinkType.DESIGNER, 11, "Klaus"), BoardGame.Link(LinkType.CATEGORY, 12, "Trading")),
                listOf(BoardGame.Poll(PollType.SUGGESTED_PLAYERAGE,
                        listOf(BoardGame.Results(null, listOf(BoardGame.Result(null, 3, "10"), BoardGame.Result(1, 0, "12")))), "Age", 3)),
                lastViewedTimestamp = 4, created = 5, lastSync = 6)
        // The full game sets every field, including nested lists and enums, so equality after
        // reading back shows that each converter round-trips.
        games.insertOrUpdate(full)
        assertEquals(full, games.getGame(7))

        // The same id replaces the whole row, not just the name.
        games.insertOrUpdate(game(7, "Catan 2"))
        assertEquals("Catan 2", games.getGame(7)!!.primaryName())
        assertNull(games.getGame(8))
    }

    @Test
    fun recentGamesAreTheTwentyLastViewedUntilRemoved() = runBlocking {
        // Games 1 to 22 are viewed at times 1 to 22, and game 30 never.
        games.insertOrUpdate(*(1..22).map { game(it, "Game $it", lastViewed = it.toLong()) }.toTypedArray(), game(30, "Unseen"))
        games.updateLastViewed(1, 100)
        // Game 1 moves to the front at time 100 and the rest follow newest first. The list stops
        // at twenty, so games 3 and 2 drop out.
        assertEquals(listOf(1) + (22 downTo 4), ids(games.getAllRecentGames().await()))

        games.removeAllRecentBoardGames()
        assertEquals(emptyList<Int>(), ids(games.getAllRecentGames().await()))
        // Removing recent marks keeps the rows: all 22 viewed games and game 30 remain, which is
        // 23 of the ids asked for.
        assertEquals(23, games.getGamesWithIds((1..30).toList()).size)
    }

    @Test
    fun matchingRecentGamesSearchTheNormalizedNameByPrefix() = runBlocking {
        games.insertOrUpdate(game(1, "Catan", lastViewed = 10), game(2, "The Cathedral", lastViewed = 20),
                game(3, "Scythe", lastViewed = 30), game(4, "Catacombs"), game(5, "Café International", lastViewed = 5))
        // cat* matches any word starting with cat, so The Cathedral matches by its second word.
        // Catacombs was never viewed and Scythe does not match, which leaves 2 then 1 by view
        // time.
        assertEquals(listOf(2, 1), ids(games.getMatchingRecentGames("cat*").await()))
        // The accent in Café is folded away, so the plain cafe* finds it.
        assertEquals(listOf(5), ids(games.getMatchingRecentGames("cafe*").await()))

        // A replaced row leaves the index through the triggers and enters it under its new name.
        games.insertOrUpdate(game(3, "Catch", lastViewed = 30))
        assertEquals(listOf(3, 2, 1), ids(games.getMatchingRecentGames("cat*").await()))
        assertEquals(emptyList<Int>(), ids(games.getMatchingRecentGames("scythe").await()))
    }

    @Test
    fun staleGamesAreDeletedOnlyBelowBothThresholds() = runBlocking {
        games.insertOrUpdate(game(1, "Old unseen", lastViewed = 0, created = 500),
                game(2, "Old seen", lastViewed = 1500, created = 500),
                game(3, "New", lastViewed = 0, created = 1000),
                game(4, "Seen at threshold", lastViewed = 1000, created = 500))
        // Only game 1 is below 1000 on both counts. Games 3 and 4 sit exactly at a threshold and
        // stay, so the comparisons are strict.
        games.deleteStaleBoardGames(1000, 1000)
        assertEquals(listOf(2, 3, 4), ids(games.getGamesWithIds(listOf(1, 2, 3, 4))).sorted())
    }

    @Test
    fun favoritesAreListedByTypeAndDeletedById() = runBlocking {
        val favorites = FavoriteItemRepository(database.favoriteItemDao())
        val dao = database.favoriteItemDao()
        dao.insertOrUpdate(FavoriteItem(1, FavoriteType.BOARDGAME, FavoriteStatus.OWNED),
                FavoriteItem(2, FavoriteType.BOARDGAME, FavoriteStatus.WANT), FavoriteItem(3, FavoriteType.VIDEO, FavoriteStatus.UNKNOWN))
        // With no type given only BOARDGAME favorites are listed, so the VIDEO item 3 is left out.
        assertEquals(listOf(1, 2), favorites.getAllFavoriteIds().await().sorted())
        assertEquals(listOf(3), favorites.getAllFavoriteIds(FavoriteType.VIDEO).await())

        // The status differs from the stored one, yet the row is still removed, so status is not
        // part of the key.
        dao.delete(FavoriteItem(1, FavoriteType.BOARDGAME, FavoriteStatus.UNKNOWN))
        assertEquals(listOf(2), favorites.getAllFavoriteIds().await())
    }

    @Test
    fun suggestionsAreKeyedByFormattedTextNewestFirst() = runBlocking {
        val dao = database.suggestionDao()
        // "Catan " with its trailing space and "CATAN" share the formatted key catan, so the later
        // insert replaces the first. The list runs by timestamp, newest first.
        dao.insertOrUpdate(Suggestion("Catan ", "catan", 1), Suggestion("Azul", "azul", 2), Suggestion("CATAN", "catan", 3))
        assertEquals(listOf(Suggestion("CATAN", "catan", 3), Suggestion("Azul", "azul", 2)), dao.getAllSuggestions().await())

        // Deletion matches on the formatted text alone, so the differing original text still
        // removes Azul.
        dao.delete(Suggestion("other text", "azul", 0))
        assertEquals(listOf("catan"), dao.getAllSuggestions().await().map { it.formattedSuggestion })
        dao.deleteAllSuggestions()
        assertEquals(emptyList<Suggestion>(), dao.getAllSuggestions().await())
    }

    @Test
    fun propertiesAreKeyedByIdAndType() = runBlocking {
        val dao = database.propertyDao()
        dao.insertOrUpdate(BoardGameProperty(1, "Designer", "d", PropertyType.DESIGNER, 1),
                BoardGameProperty(1, "Artist", "a", PropertyType.ARTIST, 1))
        // The same id and type replace the designer. The artist with the same id stays, since type
        // is part of the key.
        dao.insertOrUpdate(BoardGameProperty(1, "Designer 2", "d2", PropertyType.DESIGNER, 2))
        assertEquals(BoardGameProperty(1, "Designer 2", "d2", PropertyType.DESIGNER, 2), dao.getProperty(1, PropertyType.DESIGNER))
        assertEquals("Artist", dao.getProperty(1, PropertyType.ARTIST)!!.name)
        assertNull(dao.getProperty(1, PropertyType.PUBLISHER))
    }

    @Test
    fun eachCollectionImportGetsAGeneratedId() = runBlocking {
        val items = listOf(BoardGameCollectionItem(7, "Catan", FavoriteStatus.OWNED))
        // Both collections are equal in every given field, yet each gets its own id, 1 then 2.
        database.boardGameCollectionDao().insertOrUpdate(BoardGameCollection("anna", "2020-01-01", items),
                BoardGameCollection("anna", "2020-02-01", items))
        // Read through raw SQL to see the assigned ids and that the item list is stored as text
        // holding the game's name.
        database.openHelper.readableDatabase.query("SELECT id, boardGames FROM boardgame_collection_table ORDER BY id").use {
            assertTrue(it.moveToFirst())
            assertEquals(1, it.getLong(0))
            assertTrue(it.getString(1).contains("Catan"))
            assertTrue(it.moveToNext())
            assertEquals(2, it.getLong(0))
        }
    }
}
