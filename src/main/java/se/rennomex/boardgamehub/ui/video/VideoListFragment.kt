/*
 * Shows every video of the feed's channel in a vertical list. It inflates its layout, then in
 * onViewCreated gets the FeedViewModel scoped to the activity. It then feeds the adapter each
 * successful result of enabledYouTubeChannelVideo.
 */
package se.rennomex.boardgamehub.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.databinding.VideoListFragmentBinding
import se.rennomex.boardgamehub.repository.SuccessResponse
import se.rennomex.boardgamehub.ui.feed.FeedViewModel
import se.rennomex.boardgamehub.util.extension.appViewModelFactory

/**
 * All the videos of the feed's channel.
 */
class VideoListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<VideoListFragmentBinding>(inflater, R.layout.video_list_fragment, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModelFactory = appViewModelFactory()
        // The feed's view model, shared through the activity, already holds the videos.
        val feedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(FeedViewModel::class.java)
        // false picks the full video_item rows rather than the lite tiles.
        val videoAdapter = VideoAdapter(false)
        view.findViewById<RecyclerView>(R.id.video_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = videoAdapter
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Results
        // other than SuccessResponse are ignored, so the list keeps what it last showed.
        feedViewModel.enabledYouTubeChannelVideo.observe(viewLifecycleOwner) { result ->
            if (result is SuccessResponse) videoAdapter.updateVideos(result.data.items)
        }
    }
}
