/*
 * Mirrors the reply's JSON nesting: each item pairs an id holding the videoId with a snippet of
 * date, title and channel name.
 */
package se.rennomex.boardgamehub.api.model.youtube

/**
 * A page of a channel's videos as the YouTube Data API's search call gives them; Gson fills the
 * fields by their JSON names.
 */
data class YouTubeChannelVideos(val items: List<Item>) {
    data class Item(val id: Id, val snippet: Snippet)

    data class Id(val videoId: String)

    data class Snippet(val publishedAt: String, val title: String, val channelTitle: String)
}
