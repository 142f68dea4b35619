/*
 * Holds the feed's three streams: hot games, top games and a YouTube channel's videos. Each stream
 * comes from a private MutableLiveData selector that switchMap turns into a repository request.
 * Setting a selector, through loadHotGames, loadTopGames or followSettings, makes switchMap drop
 * the previous request's LiveData and observe the one returned for the new value. The init block
 * sets the hot type and top category when the view model is built, and the channel selector starts
 * from AppPreferences. followSettings compares the selectors with AppPreferences, so only what
 * changed in the settings is asked for again.
 */
package se.rennomex.boardgamehub.ui.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import se.rennomex.boardgamehub.api.HotType
import se.rennomex.boardgamehub.api.TopCategory
import se.rennomex.boardgamehub.api.model.youtube.YouTubeChannelVideos
import se.rennomex.boardgamehub.db.boardgame.BoardGameRepository
import se.rennomex.boardgamehub.db.boardgame.RankedBoardGame
import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.FinderRepository
import se.rennomex.boardgamehub.repository.MockedRepository
import se.rennomex.boardgamehub.repository.TopGamesRepository
import se.rennomex.boardgamehub.repository.YouTubeRepository
import se.rennomex.boardgamehub.util.AppPreferences

import javax.inject.Inject

class FeedViewModel @Inject constructor(
    private val mockedRepository: MockedRepository,
    private val finderRepository: FinderRepository,
    private val topGamesRepository: TopGamesRepository,
    private val youTubeRepository: YouTubeRepository,
    private val boardGameRepository: BoardGameRepository
) : ViewModel() {

    /**
     * Empty until loadHotGames runs, so hotGames emits nothing before a type has been set.
     */
    private val hotType = MutableLiveData<HotType>()
    private val topCategory = MutableLiveData<TopCategory>()
    /**
     * Seeded from AppPreferences at construction, so the videos need no call to start; later
     * channel changes arrive only through followSettings.
     */
    private val youTubeChannel = MutableLiveData(AppPreferences.youTubeChannel)

    /**
     * Each load asks BGG again, so a retry after an error starts a new request.
     */
    val hotGames: LiveData<ApiResponse<List<RankedBoardGame>>> = hotType.switchMap { finderRepository.getHotGames(it) }

    /**
     * getTopGames is called again each time topCategory is set, even when it is set to the
     * category it already holds.
     */
    val topGames: LiveData<ApiResponse<List<RankedBoardGame>>> = topCategory.switchMap { topGamesRepository.getTopGames(it) }

    /**
     * The chosen channel's videos, requested when first observed.
     */
    val enabledYouTubeChannelVideo: LiveData<ApiResponse<YouTubeChannelVideos>> =
        youTubeChannel.switchMap { youTubeRepository.getChannelVideos(it) }

    /**
     * Both selectors are set here, so the hot list (BOARDGAME by default) and the top list are
     * requested as soon as they are observed.
     */
    init {
        loadHotGames(HotType.BOARDGAME)
        loadTopGames()
    }

    fun loadHotGames(type: HotType) {
        // setValue, not postValue, so this must be called on the main thread; the new type
        // replaces the running hot-games source.
        hotType.value = type
    }

    /**
     * Loads the top games of the category chosen in the settings.
     */
    fun loadTopGames() {
        topCategory.value = AppPreferences.topCategory
    }

    /**
     * Follows the choices made in the settings since the feed was last shown.
     */
    fun followSettings() {
        // The comparison keeps a return to the feed from asking for the same top list again, which
        // a plain loadTopGames call would do.
        if (topCategory.value != AppPreferences.topCategory) loadTopGames()
        // Same rule for the channel: the video request is replaced only when a different channel
        // was stored.
        if (youTubeChannel.value != AppPreferences.youTubeChannel) youTubeChannel.value = AppPreferences.youTubeChannel
    }
}
