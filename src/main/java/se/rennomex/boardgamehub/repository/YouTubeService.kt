package se.rennomex.boardgamehub.repository

import androidx.lifecycle.LiveData

import retrofit2.http.GET
import retrofit2.http.Query

import se.rennomex.boardgamehub.api.model.youtube.YouTubeChannelVideos

/**
 * Retrofit service for the YouTube Data API.
 */
interface YouTubeService {
    /**
     * A channel's latest videos, newest first.
     */
    @GET("youtube/v3/search?part=snippet&order=date&type=video&maxResults=10")
    fun getChannelVideos(@Query("channelId") channelId: String): LiveData<ApiResponse<YouTubeChannelVideos>>
}
