// Stand-in for the YouTube Data API v3 search call, for tests and the start command (not the real
// service): an okhttp MockWebServer Dispatcher that answers the app's youtube/v3/search?channelId=…
// with that channel's newest videos (order=date, maxResults) from youtube-data.json beside this file,
// in the API's JSON shape, with the fields the app reads.
package se.rennomex.boardgamehub.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

fun startYouTubeStandIn() = startStandIn(YouTubeDispatcher(), "boardgamehub.youtube.url")

class YouTubeDispatcher(data: JsonObject = readStandInData("youtube-data.json")) : Dispatcher() {
    private val channels = data.getAsJsonArray("channels").map { it.asJsonObject }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val channel = channels.first { it["id"].asString == url.queryParameter("channelId") }
        // Always newest first, and maxResults is required here, while the API's search defaults to
        // relevance order and 5 results and allows at most 50.
        val videos = channel.getAsJsonArray("videos").map { video -> video.asJsonArray.map { it.asString } }
            .sortedByDescending { it[1] }.take(url.queryParameter("maxResults")!!.toInt())
        val body = JsonObject().apply {
            add("items", JsonArray().apply { videos.forEach { add(item(channel, it)) } })
        }
        return MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8").setBody(body.toString())
    }

    private fun item(channel: JsonObject, video: List<String>) = JsonObject().apply {
        val (id, publishedAt, title) = video
        add("id", JsonObject().apply { addProperty("videoId", id) })
        add("snippet", JsonObject().apply {
            addProperty("publishedAt", publishedAt)
            addProperty("title", title)
            addProperty("channelTitle", channel["title"].asString)
        })
    }
}
