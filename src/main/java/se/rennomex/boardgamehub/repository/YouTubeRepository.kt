/*
 * Looks up a channel's recent videos by handing the channel's id to YouTubeService. It returns
 * that LiveData as is, with no caching or mapping.
 */
package se.rennomex.boardgamehub.repository

import androidx.lifecycle.LiveData

import se.rennomex.boardgamehub.api.YouTubeChannel
import se.rennomex.boardgamehub.api.model.youtube.YouTubeChannelVideos

import javax.inject.Inject

class YouTubeRepository @Inject constructor(
    private val youTubeService: YouTubeService
) {
    /**
     * The channel's latest videos: a LoadingResponse first, then the result.
     */
    fun getChannelVideos(youTubeChannel: YouTubeChannel): LiveData<ApiResponse<YouTubeChannelVideos>> =
        youTubeService.getChannelVideos(youTubeChannel.channelId)
}
