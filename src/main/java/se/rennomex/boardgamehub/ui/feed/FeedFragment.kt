/*
 * Wires six lists to their adapters and observes two activity-scoped view models: FeedViewModel
 * for hot and top games, and MainActivityViewModel for the search screen state. showScreenState
 * lays either the suggestions, with recent searches and recently viewed games, or the search's
 * response over the feed. Buttons open full lists, settings pickers and review prompt actions
 * through listener objects that receive this fragment. The adapters and view models are lateinit
 * fields set in onViewCreated, so nothing may read them before the view exists.
 */
package se.rennomex.boardgamehub.ui.feed

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.api.model.youtube.YouTubeChannelVideos
import se.rennomex.boardgamehub.databinding.FeedFragmentBinding
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.boardgame.RankedBoardGame
import se.rennomex.boardgamehub.repository.SuccessResponse
import se.rennomex.boardgamehub.ui.common.ApiResponseAnyStateMatcher
import se.rennomex.boardgamehub.ui.list.BoardGameListFragment
import se.rennomex.boardgamehub.ui.main.MainActivity
import se.rennomex.boardgamehub.ui.main.MainActivityViewModel
import se.rennomex.boardgamehub.ui.main.ScreenState
import se.rennomex.boardgamehub.ui.main.ShowSearch
import se.rennomex.boardgamehub.ui.main.ShowSuggestions
import se.rennomex.boardgamehub.ui.search.BoardGameAdapter
import se.rennomex.boardgamehub.ui.suggestion.RecentBoardGameAdapter
import se.rennomex.boardgamehub.ui.suggestion.SuggestionAdapter
import se.rennomex.boardgamehub.ui.video.VideoAdapter
import se.rennomex.boardgamehub.ui.video.VideoListFragment
import se.rennomex.boardgamehub.util.AppPreferences
import se.rennomex.boardgamehub.util.extension.visibleIf
import se.rennomex.boardgamehub.util.extension.appViewModelFactory

/**
 * The first screen: hot games, top games, channel videos and the review card, with the search's
 * suggestions and results shown over them.
 */
class FeedFragment : Fragment() {

    /**
     * Activity-scoped; it supplies the screen state and handles recent games.
     */
    lateinit var mainActivityViewModel: MainActivityViewModel
    lateinit var feedViewModel: FeedViewModel
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var hotBoardGameAdapter: BoardGameAdapter
    lateinit var topBoardGameAdapter: BoardGameAdapter
    private lateinit var searchBoardGameAdapter: BoardGameAdapter
    private lateinit var suggestionAdapter: SuggestionAdapter
    private lateinit var recentBoardGameAdapter: RecentBoardGameAdapter
    private lateinit var videoAdapter: VideoAdapter

    /**
     * Inflated through view binding; the returned root is the view onViewCreated receives.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FeedFragmentBinding.inflate(inflater).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModelFactory = appViewModelFactory()
        // Taken from the activity, so the search state is the same one MainActivity sees.
        mainActivityViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainActivityViewModel::class.java)
        // Kept by the activity, so the feed is not loaded again when the user comes back to it.
        feedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(FeedViewModel::class.java)
        feedViewModel.followSettings()
        // Every board game list opens a game the same way, through MainActivity.
        val showBoardGame = { boardGame: BoardGame -> (activity as MainActivity).showBoardGame(boardGame.id) }
        hotBoardGameAdapter = BoardGameAdapter(true, true, showBoardGame)
        topBoardGameAdapter = BoardGameAdapter(true, false, showBoardGame)
        searchBoardGameAdapter = BoardGameAdapter(false, false, showBoardGame)
        suggestionAdapter = SuggestionAdapter(RecentSearchHandler(0, this), RecentSearchHandler(1, this))
        // Deleting goes through the main view model; this adapter gets new games only from
        // showScreenState.
        recentBoardGameAdapter = RecentBoardGameAdapter(showBoardGame) { mainActivityViewModel.deleteRecentBoardGame(it) }
        videoAdapter = VideoAdapter(true)
        // Hot games and channel videos scroll sideways; the other lists use the vertical default.
        setUpList(view, R.id.hot_list, hotBoardGameAdapter, LinearLayoutManager.HORIZONTAL)
        setUpList(view, R.id.top_list, topBoardGameAdapter)
        setUpList(view, R.id.search_list, searchBoardGameAdapter)
        setUpList(view, R.id.suggestion_list, suggestionAdapter)
        setUpList(view, R.id.recent_boardgames_list, recentBoardGameAdapter)
        setUpList(view, R.id.youtube_list, videoAdapter, LinearLayoutManager.HORIZONTAL)

        // Both titles are read from AppPreferences once, each time the view is created.
        view.findViewById<TextView>(R.id.top_category_title).text =
            getString(R.string.best_top_category, getString(AppPreferences.topCategory.categoryName))
        view.findViewById<TextView>(R.id.channel_title).text =
            getString(R.string.channel_videos, AppPreferences.youTubeChannel.channelName)
        view.findViewById<View>(R.id.review_card).visibleIf(ReviewPromptCondition(this))
        view.findViewById<Button>(R.id.never_review_button).setOnClickListener(ReviewPromptClickListener(0, this))
        view.findViewById<Button>(R.id.later_review_button).setOnClickListener(ReviewPromptClickListener(1, this))
        view.findViewById<Button>(R.id.yes_review_button).setOnClickListener(ReviewPromptClickListener(2, this))

        view.findViewById<Button>(R.id.hot_try_again_button).setOnClickListener(FeedFragmentLoadClickListener(0, this))
        view.findViewById<Button>(R.id.top_try_again_button).setOnClickListener(FeedFragmentLoadClickListener(1, this))
        view.findViewById<Button>(R.id.configure_top_category_button).setOnClickListener(TopCategoryClickListener(this))
        view.findViewById<Button>(R.id.configure_videos_button).setOnClickListener(YouTubeChannelClickListener(this))
        // newInstance(true) opens the full hot list and newInstance(false), below, the full top
        // list.
        view.findViewById<Button>(R.id.show_all_hot_button).setOnClickListener {
            (activity as MainActivity).showScreen(BoardGameListFragment.newInstance(true))
        }
        view.findViewById<Button>(R.id.show_all_top_button).setOnClickListener {
            (activity as MainActivity).showScreen(BoardGameListFragment.newInstance(false))
        }
        view.findViewById<Button>(R.id.show_all_videos_button).setOnClickListener {
            (activity as MainActivity).showScreen(VideoListFragment())
        }
        // The feed's content; a tap on it leaves search.
        view.findViewById<NestedScrollView>(R.id.feed_root).getChildAt(0).setOnClickListener(FeedFragmentClickListener(this))
        view.findViewById<NestedScrollView>(R.id.feed_root).setOnScrollChangeListener(LazyLoadScrollListener(this, Rect()))

        feedViewModel.hotGames.observe(viewLifecycleOwner, FeedFragmentObserver(0, this))
        feedViewModel.topGames.observe(viewLifecycleOwner, FeedFragmentObserver(1, this))
        // The observer follows the view's lifecycle, so showScreenState only runs while the view
        // exists and requireView inside it does not throw.
        mainActivityViewModel.screenState.observe(viewLifecycleOwner) { showScreenState(it) }
    }

    /**
     * Every list gets a non-reversed LinearLayoutManager; the orientation is vertical unless
     * given.
     */
    private fun setUpList(view: View, listId: Int, listAdapter: RecyclerView.Adapter<*>, orientation: Int = LinearLayoutManager.VERTICAL) {
        view.findViewById<RecyclerView>(listId).apply {
            layoutManager = LinearLayoutManager(context, orientation, false)
            adapter = listAdapter
        }
    }

    /**
     * Shows the suggestions or the search's answer over the feed, or neither.
     */
    private fun showScreenState(state: ScreenState) {
        val view = requireView()
        view.findViewById<View>(R.id.suggestion_overlay).visibleIf(ScreenStateTypePredicate(0, state))
        view.findViewById<View>(R.id.empty_suggestions_message).visibleIf(ScreenStateTypePredicate(1, state))
        view.findViewById<View>(R.id.recent_searches_title).visibleIf(ShowSuggestionsCondition(state))
        view.findViewById<View>(R.id.suggestion_list).visibleIf(ShowSuggestionsCondition(state))
        view.findViewById<View>(R.id.recent_boardgames_title).visibleIf(ShowRecentBoardGamesCondition(state))
        view.findViewById<View>(R.id.recent_boardgames_list).visibleIf(ShowRecentBoardGamesCondition(state))
        view.findViewById<View>(R.id.search_overlay).visibleIf(ScreenStateTypePredicate(2, state))
        // Any other state changes only the visibility set above.
        when (state) {
            is ShowSuggestions -> {
                suggestionAdapter.updateSuggestions(state.suggestions)
                recentBoardGameAdapter.updateBoardGames(state.recentBoardGames)
            }
            is ShowSearch -> {
                val response = state.response
                view.findViewById<View>(R.id.search_loading).visibleIf(ApiResponseAnyStateMatcher(0, response))
                view.findViewById<View>(R.id.empty_search_root).visibleIf(ApiResponseAnyStateMatcher(1, response))
                view.findViewById<View>(R.id.error_search_root).visibleIf(ApiResponseAnyStateMatcher(2, response))
                view.findViewById<View>(R.id.search_list).visibleIf(ApiResponseAnyStateMatcher(4, response))
                // Only a success refills the search list; other responses leave the old results in
                // the adapter.
                if (response is SuccessResponse) {
                    // Search results have no rank; the adapter takes ranked games, so each gets rank 0.
                    searchBoardGameAdapter.updateResults(response.data.map { RankedBoardGame(it, 0) })
                }
            }
            else -> Unit
        }
    }

    /**
     * True only while the user has neither reviewed nor opted out; either flag makes it false.
     */
    fun shouldPromptForReview() = !AppPreferences.hasReviewed && !AppPreferences.hasOptedOutReview

    /**
     * Replaces the channel list's videos with the given items.
     */
    fun updateVideos(videos: YouTubeChannelVideos) {
        videoAdapter.updateVideos(videos.items)
    }
}
