/*
 * Inflates each data-binding layout through DataBindingUtil and checks that the binding class
 * returned is the one mapped for it. The check fails if a layout's views no longer fit what its
 * binding expects. A plain Application replaces the app's own, so no app setup runs. The landscape
 * test repeats the check for the player layout under the land qualifier.
 */
package se.rennomex.boardgamehub.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.rennomex.boardgamehub.R

/**
 * Every data-binding layout inflates through the app's mapper into its BindingImpl: a view whose id
 * or class does not fit the Impl's table and casts fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLayoutsTest {

    private fun inflate(layout: Int): ViewDataBinding {
        // Layouts may resolve theme attributes, so inflation needs a context carrying AppTheme
        // rather than the bare application.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false)
        // Running the bindings now makes any failure in a binding expression show up inside this
        // test rather than later.
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        // Each layout maps to the class its binding must be. A layout added to the app has no
        // check until an entry is added here.
        mapOf(
            R.layout.activity_main to ActivityMainBindingImpl::class.java,
            R.layout.boardgame_compact_item to BoardgameCompactItemBindingImpl::class.java,
            R.layout.boardgame_list_fragment to BoardgameListFragmentBindingImpl::class.java,
            R.layout.boardgame_small_item to BoardgameSmallItemBindingImpl::class.java,
            R.layout.comment_item to CommentItemBindingImpl::class.java,
            R.layout.comments_page to CommentsPageBindingImpl::class.java,
            R.layout.customize_ui_fragment to CustomizeUiFragmentBindingImpl::class.java,
            R.layout.details_fragment to DetailsFragmentBindingImpl::class.java,
            R.layout.feed_fragment to FeedFragmentBindingImpl::class.java,
            R.layout.information_page to InformationPageBindingImpl::class.java,
            R.layout.language_dependency_description_item to LanguageDependencyDescriptionItemBindingImpl::class.java,
            R.layout.prompt_update_activity to PromptUpdateActivityBindingImpl::class.java,
            R.layout.ranking_item to RankingItemBindingImpl::class.java,
            R.layout.recent_boardgame_item to RecentBoardgameItemBindingImpl::class.java,
            R.layout.settings_fragment to SettingsFragmentBindingImpl::class.java,
            R.layout.suggestion_item to SuggestionItemBindingImpl::class.java,
            R.layout.video_item to VideoItemBindingImpl::class.java,
            R.layout.video_list_fragment to VideoListFragmentBindingImpl::class.java,
            R.layout.video_lite_item to VideoLiteItemBindingImpl::class.java,
            R.layout.video_player_activity to VideoPlayerActivityBindingImpl::class.java,
            R.layout.videos_page to VideosPageBindingImpl::class.java,
        ).forEach { (layout, impl) -> assertEquals(impl, inflate(layout).javaClass) }
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapePlayerInflatesIntoItsBinding() {
        // Under land the player has a separate layout variant, so its binding is the Land Impl,
        // not the class checked above.
        assertEquals(VideoPlayerActivityBindingLandImpl::class.java, inflate(R.layout.video_player_activity).javaClass)
    }
}
