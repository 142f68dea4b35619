/*
 * Reflects the YouTube video request's state in the feed: the progress bar follows loading, the
 * show-all button follows success, and errors and successes each log a Firebase Analytics event
 * with an empty parameter bundle. Only a success passes its channel videos to the fragment for
 * display; an error never calls updateVideos.
 */
package se.rennomex.boardgamehub.ui.feed

import android.widget.Button
import android.widget.ProgressBar

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.analytics.Analytics
import se.rennomex.boardgamehub.api.model.youtube.YouTubeChannelVideos
import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.ErrorResponse
import se.rennomex.boardgamehub.repository.LoadingResponse
import se.rennomex.boardgamehub.repository.SuccessResponse
import se.rennomex.boardgamehub.util.extension.visibleIf

import timber.log.Timber

class YouTubeVideosObserver(private val fragment: FeedFragment) : Observer<ApiResponse<YouTubeChannelVideos>> {

    override fun onChanged(result: ApiResponse<YouTubeChannelVideos>) {
        fragment.requireView().findViewById<ProgressBar>(R.id.youtube_videos_loading).visibleIf {
            result is LoadingResponse
        }
        fragment.requireView().findViewById<Button>(R.id.show_all_videos_button).visibleIf {
            result is SuccessResponse
        }
        // The loading branch yields null only to fill the when; it does nothing.
        when (result) {
            is ErrorResponse -> {
                val params = bundleOf()
                Timber.d("Logging event youtube_search_error params $params")
                Analytics.firebaseAnalytics.logEvent("youtube_search_error", params)
            }
            is LoadingResponse -> null
            is SuccessResponse -> {
                val params = bundleOf()
                Timber.d("Logging event youtube_search_success params $params")
                Analytics.firebaseAnalytics.logEvent("youtube_search_success", params)
                // Logging comes before updateVideos, so the success event is sent even if
                // displaying the videos fails.
                fragment.updateVideos(result.data)
            }
        }
    }
}
