// Stand-in for the YouTube Data API v3 search call, for tests and the start command (not the real
// service): an okhttp MockWebServer Dispatcher that answers youtube/v3/search?part=snippet&channelId=…
// with a channel's videos from youtube-data.json beside this file, in the API's JSON shape
// (order=date newest first, order=title by title, maxResults, pageToken).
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
        if (url.encodedPath.trimEnd('/') != "/youtube/v3/search") return MockResponse().setResponseCode(404)
        if (url.queryParameter("part") == null) return json(400, error("Required parameter: part"))
        val channel = channels.firstOrNull { it["id"].asString == url.queryParameter("channelId") }
        val videos = channel?.getAsJsonArray("videos")?.map { video -> video.asJsonArray.map { it.asString } }.orEmpty().let { videos ->
            when (url.queryParameter("order")) {
                "date" -> videos.sortedByDescending { it[1] }
                "title" -> videos.sortedBy { it[2] }
                else -> videos
            }
        }
        val size = url.queryParameter("maxResults")?.toIntOrNull()?.coerceIn(0, 50) ?: 5
        val offset = url.queryParameter("pageToken")?.removePrefix("p")?.toIntOrNull() ?: 0
        val page = videos.drop(offset).take(size)
        val body = JsonObject().apply {
            addProperty("kind", "youtube#searchListResponse")
            if (offset + size < videos.size) addProperty("nextPageToken", "p${offset + size}")
            if (offset > 0) addProperty("prevPageToken", "p${(offset - size).coerceAtLeast(0)}")
            add("pageInfo", JsonObject().apply {
                addProperty("totalResults", videos.size)
                addProperty("resultsPerPage", size)
            })
            add("items", JsonArray().apply { page.forEach { add(item(channel!!, it)) } })
        }
        return json(200, body)
    }

    private fun item(channel: JsonObject, video: List<String>) = JsonObject().apply {
        val (id, publishedAt, title, description) = video
        addProperty("kind", "youtube#searchResult")
        add("id", JsonObject().apply {
            addProperty("kind", "youtube#video")
            addProperty("videoId", id)
        })
        add("snippet", JsonObject().apply {
            addProperty("publishedAt", publishedAt)
            addProperty("channelId", channel["id"].asString)
            addProperty("title", title)
            addProperty("description", description)
            add("thumbnails", JsonObject().apply {
                listOf(Triple("default", "default", 120 to 90), Triple("medium", "mqdefault", 320 to 180), Triple("high", "hqdefault", 480 to 360))
                    .forEach { (key, file, size) ->
                        add(key, JsonObject().apply {
                            addProperty("url", "https://i.ytimg.com/vi/$id/$file.jpg")
                            addProperty("width", size.first)
                            addProperty("height", size.second)
                        })
                    }
            })
            addProperty("channelTitle", channel["title"].asString)
            addProperty("liveBroadcastContent", "none")
        })
    }

    private fun error(message: String) = JsonObject().apply {
        add("error", JsonObject().apply {
            addProperty("code", 400)
            addProperty("message", message)
        })
    }

    private fun json(code: Int, body: JsonObject) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=UTF-8").setBody(body.toString())
}
