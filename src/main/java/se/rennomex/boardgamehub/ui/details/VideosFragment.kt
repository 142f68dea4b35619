/*
 * Shows the Videos page from the shared DetailsViewModel's videos, which derive from the loaded
 * game. Each response sets the loading, empty, error, retry and list views through
 * ApiResponseAnyStateMatcher. A success installs a new VideoAdapter whose clicks start
 * VideoPlayerActivity with the video's YouTube id and title.
 */
package se.rennomex.boardgamehub.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.repository.SuccessResponse
import se.rennomex.boardgamehub.ui.common.ApiResponseAnyStateMatcher
import se.rennomex.boardgamehub.ui.video.VideoPlayerActivity
import se.rennomex.boardgamehub.util.extension.visibleIf

/**
 * The Videos page of a game's details: the videos BGG lists for it; one opens the player.
 */
class VideosFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; the fragment manager adds the view itself.
        return inflater.inflate(R.layout.videos_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same DetailsViewModel the other detail pages use.
        val viewModel = DetailsFragment.detailsViewModel(this)
        val videoList = view.findViewById<RecyclerView>(R.id.video_list)
        videoList.layoutManager = LinearLayoutManager(context)
        // retry reloads the whole game, because videos follows boardGame, so the other pages
        // refresh with it.
        view.findViewById<View>(R.id.videos_try_again_button).setOnClickListener { viewModel.retry() }
        viewModel.videos.observe(viewLifecycleOwner) { response ->
            view.findViewById<View>(R.id.videos_loading).visibleIf(ApiResponseAnyStateMatcher(0, response))
            view.findViewById<View>(R.id.videos_empty_message).visibleIf(ApiResponseAnyStateMatcher(1, response))
            view.findViewById<View>(R.id.videos_error_message).visibleIf(ApiResponseAnyStateMatcher(2, response))
            view.findViewById<View>(R.id.videos_try_again_button).visibleIf(ApiResponseAnyStateMatcher(3, response))
            videoList.visibleIf(ApiResponseAnyStateMatcher(4, response))
            if (response is SuccessResponse) {
                // A fresh adapter for each success, since VideoAdapter's list cannot be changed
                // once built.
                videoList.adapter = VideoAdapter(response.data) { video ->
                    // BGG links each video to its YouTube page, watch?v=<the YouTube id>.
                    val youTubeVideoId = video.link.toUri().getQueryParameter("v").orEmpty()
                    // A link without a v parameter gives the player an empty id.
                    startActivity(VideoPlayerActivity.newIntent(requireContext(), youTubeVideoId, video.title))
                }
            }
        }
    }
}
