// Stand-in for the BoardGameGeek XML API, for tests and the start command (not the real service):
// an okhttp MockWebServer Dispatcher that builds every answer from bgg-data.json beside this file,
// in BGG's XML shapes, with just the parameters the app's BoardGameGeekService sends and the parts its
// models read. Paths: xmlapi2/hot, xmlapi2/top (ranked <items> of one rank category), xmlapi2/thing,
// xmlapi2/search, xmlapi2/family (also categories and mechanics, by type), xmlapi2/collection,
// xmlapi/person/{id}, xmlapi/company/{id}.
package se.rennomex.boardgamehub.standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads a data file that sits beside the stand-ins on the test class path. */
fun readStandInData(name: String): JsonObject =
    BggDispatcher::class.java.getResourceAsStream(name)!!.reader().use { Gson().fromJson(it, JsonObject::class.java) }

/** Starts [dispatcher] on 127.0.0.1 and sets the system property the app reads its base URL from. */
fun startStandIn(dispatcher: Dispatcher, urlProperty: String): MockWebServer = MockWebServer().apply {
    this.dispatcher = dispatcher
    start(InetAddress.getByName("127.0.0.1"), 0)
    System.setProperty(urlProperty, url("/").toString())
}

fun startBggStandIn() = startStandIn(BggDispatcher(), "boardgamehub.bgg.url")

class BggDispatcher(private val data: JsonObject = readStandInData("bgg-data.json")) : Dispatcher() {
    private val games = data.getAsJsonArray("games").map { it.asJsonObject }.associateBy { it["id"].asInt }
    private val things = data.getAsJsonObject("things")
    private val terms = data["termsofuse"].asString
    private val statuses = listOf("own", "prevowned", "fortrade", "want", "wanttoplay", "wanttobuy", "wishlist", "preordered")

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.pathSegments.filter { it.isNotEmpty() }
        val xml = StandInXml()
        when (path.take(2).joinToString("/")) {
            "xmlapi2/hot" -> ranked(xml, games.values.filter { it.type == url.queryParameter("type") }
                .sortedByDescending { it["hot"].asInt }.mapIndexed { i, game -> game to i + 1 })
            "xmlapi2/top" -> url.queryParameter("category").let { category ->
                ranked(xml, games.values.mapNotNull { game -> game.rank(category)?.let { game to it } }.sortedBy { it.second })
            }
            "xmlapi2/thing" -> thing(xml, url)
            "xmlapi2/search" -> search(xml, url)
            "xmlapi2/family" -> family(xml, url)
            "xmlapi2/collection" -> collection(xml, url)
            "xmlapi/person" -> property(xml, "people", "person", path[2])
            "xmlapi/company" -> property(xml, "companies", "company", path[2])
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8").setBody(xml.toString())
    }

    private val JsonObject.type get() = this["type"].asString
    private val JsonObject.names get() = getAsJsonArray("names").map { it.asString }
    private fun JsonObject.rank(category: String?) = getAsJsonObject("ranks")[category]?.asInt
    private fun JsonObject.ints(key: String) = getAsJsonArray(key)?.map { it.asInt }
    private fun image(key: String, id: Int) = data[key].asString.format(id)
    /** Type, name and description of a linked thing that is not a game of the data (a category, a person…). */
    private fun linked(id: Any?) = things[id.toString()]?.asJsonArray?.map { it.asString }?.let { Triple(it[0], it[1], it.getOrElse(2) { "" }) }
    private fun nameOf(id: Int) = games[id]?.names?.first() ?: linked(id)!!.second

    /** The hot list and the top list: the same ranked items, each with thumbnail, name and year. */
    private fun ranked(xml: StandInXml, ranked: List<Pair<JsonObject, Int>>) = xml.tag("items", "termsofuse" to terms) {
        ranked.forEach { (game, rank) ->
            val id = game["id"].asInt
            tag("item", "id" to id, "rank" to rank) {
                tag("thumbnail", "value" to image("thumbnail", id))
                tag("name", "value" to game.names.first())
                tag("yearpublished", "value" to game["year"].asInt)
            }
        }
    }

    private fun search(xml: StandInXml, url: HttpUrl) {
        val query = url.queryParameter("query")!!.lowercase()
        // The type parameter is required here, while BGG's search also answers a query sent
        // without it.
        val types = url.queryParameter("type")!!.split(',')
        val found = games.values.filter { it.type in types }.mapNotNull { game ->
            val index = game.names.indexOfFirst { query in it.lowercase() }
            if (index < 0) null else Triple(game, game.names[index], if (index == 0) "primary" else "alternate")
        }
        xml.tag("items") {
            found.forEach { (game, name, type) ->
                tag("item", "type" to game.type, "id" to game["id"].asInt) {
                    tag("name", "type" to type, "value" to name)
                    tag("yearpublished", "value" to game["year"].asInt)
                }
            }
        }
    }

    private fun thing(xml: StandInXml, url: HttpUrl) = xml.tag("items") {
        // Only one id is read, so a comma-separated id list fails to parse here, though BGG's
        // thing call accepts several ids.
        games[url.queryParameter("id")!!.toInt()]?.let { game -> thingItem(this, game, url) }
    }

    private fun thingItem(xml: StandInXml, game: JsonObject, url: HttpUrl) = xml.tag("item", "type" to game.type, "id" to game["id"].asInt) {
        val id = game["id"].asInt
        text("thumbnail", image("thumbnail", id))
        text("image", image("image", id))
        game.names.forEachIndexed { i, name -> tag("name", "type" to if (i == 0) "primary" else "alternate", "sortindex" to 1, "value" to name) }
        text("description", game["description"].asString.replace("\n", "&#10;"))
        tag("yearpublished", "value" to game["year"].asInt)
        val (minPlayers, maxPlayers) = game.ints("players")!!
        tag("minplayers", "value" to minPlayers)
        tag("maxplayers", "value" to maxPlayers)
        val numplayers = game.getAsJsonObject("numplayers")?.entrySet().orEmpty()
        poll("suggested_numplayers", "User Suggested Number of Players", numplayers.firstOrNull()?.value?.asJsonArray?.sumOf { it.asInt } ?: 0) {
            numplayers.forEach { (players, votes) ->
                tag("results", "numplayers" to players) {
                    listOf("Best", "Recommended", "Not Recommended").forEachIndexed { i, value -> tag("result", "value" to value, "numvotes" to votes.asJsonArray[i].asInt) }
                }
            }
        }
        val (minTime, maxTime) = game.ints("time")!!
        tag("playingtime", "value" to maxTime)
        tag("minplaytime", "value" to minTime)
        tag("maxplaytime", "value" to maxTime)
        tag("minage", "value" to game["age"].asInt)
        val ages = game.getAsJsonObject("playerage") ?: JsonObject()
        poll("suggested_playerage", "User Suggested Player Age", ages.entrySet().sumOf { it.value.asInt }) {
            tag("results") { data.getAsJsonArray("ages").forEach { tag("result", "value" to it.asString, "numvotes" to (ages[it.asString]?.asInt ?: 0)) } }
        }
        val language = game.ints("languagedependence") ?: listOf(0, 0, 0, 0, 0)
        poll("language_dependence", "Language Dependence", language.sum()) {
            tag("results") {
                data.getAsJsonArray("language").forEachIndexed { i, text -> tag("result", "level" to i + 1, "value" to text.asString, "numvotes" to language[i]) }
            }
        }
        game.getAsJsonObject("links").entrySet().forEach { (type, ids) ->
            ids.asJsonArray.forEach { tag("link", "type" to type, "id" to it.asInt, "value" to nameOf(it.asInt)) }
        }
        // Links from other games to this one (its base game, its implementations…) come back marked inbound.
        games.values.forEach { other ->
            other.getAsJsonObject("links").entrySet().filter { (type, ids) -> type in gameLinks && ids.asJsonArray.any { it.asInt == id } }
                .forEach { (type, _) -> tag("link", "type" to type, "id" to other["id"].asInt, "value" to other.names.first(), "inbound" to "true") }
        }
        if (url.queryParameter("videos") == "1") {
            val videos = game.getAsJsonArray("videos") ?: JsonArray()
            tag("videos", "total" to videos.size()) {
                videos.map { it.asJsonArray.map { field -> field.asString } }.forEach { v ->
                    tag("video", "id" to v[0], "title" to v[1], "category" to v[2], "language" to v[3],
                        "link" to "http://www.youtube.com/watch?v=${v[4]}", "username" to v[5], "userid" to v[6], "postdate" to v[7])
                }
            }
        }
        // Comments always come back here, paged by a required pagesize of any size, while BGG
        // sends them only with comments=1 and keeps pagesize between 10 and 100.
        val comments = game.getAsJsonArray("comments").map { c -> c.asJsonArray.map { it.asString } }
        val page = url.queryParameter("page")?.toInt() ?: 1
        val size = url.queryParameter("pagesize")!!.toInt()
        tag("comments", "page" to page, "totalitems" to comments.size) {
            comments.drop((page - 1) * size).take(size).forEach { (user, rating, text) ->
                tag("comment", "username" to user, "rating" to rating, "value" to text)
            }
        }
        // Statistics always come back here, while BGG adds them only when stats=1 is asked for.
        statistics(this, game)
    }

    private fun StandInXml.poll(name: String, title: String, votes: Int, results: StandInXml.() -> Unit) =
        tag("poll", "name" to name, "title" to title, "totalvotes" to votes, body = results)

    private fun statistics(xml: StandInXml, game: JsonObject) = xml.tag("statistics") {
        val ratings = game.getAsJsonArray("ratings")
        val (usersRated, average, weight) = Triple(ratings[0].asInt, ratings[1].asDouble, ratings[2].asDouble)
        // Bayesian average as BGG shows it: the ratings pulled towards 5.5 by a thousand dummy votes.
        val bayes = "%.5f".format(Locale.ROOT, (average * usersRated + 5.5 * 1000) / (usersRated + 1000))
        tag("ratings") {
            tag("usersrated", "value" to usersRated)
            tag("average", "value" to average)
            tag("bayesaverage", "value" to bayes)
            tag("ranks") {
                game.getAsJsonObject("ranks").entrySet().forEach { (name, rank) ->
                    val (type, id, friendly) = data.getAsJsonObject("ranks").getAsJsonArray(name).map { it.asString }
                    tag("rank", "type" to type, "id" to id, "name" to name, "friendlyname" to friendly, "value" to rank.asInt, "bayesaverage" to bayes)
                }
            }
            tag("averageweight", "value" to weight)
        }
    }

    /** A family's description and its games; with type=boardgamecategory or boardgamemechanic the same for those. */
    private fun family(xml: StandInXml, url: HttpUrl) = xml.tag("items", "termsofuse" to terms) {
        val id = url.queryParameter("id")!!.toInt()
        val (type, name, description) = linked(id) ?: return@tag
        if (type != url.queryParameter("type")) return@tag
        tag("item", "type" to type, "id" to id) {
            text("thumbnail", image("thumbnail", id))
            text("image", image("image", id))
            tag("name", "type" to "primary", "sortindex" to 1, "value" to name)
            text("description", description)
            games.values.filter { game -> game.getAsJsonObject("links")[type]?.asJsonArray?.any { it.asInt == id } == true }.forEach {
                tag("link", "type" to type, "id" to it["id"].asInt, "value" to it.names.first(), "inbound" to "true")
            }
        }
    }

    private fun property(xml: StandInXml, root: String, element: String, id: String) = xml.tag(root, "termsofuse" to terms) {
        val (type, name, description) = linked(id) ?: return@tag
        if (type == element) tag(element) {
            text("name", name)
            text("description", description)
        }
    }

    // Answers at once with the list. BGG may first answer a collection request with HTTP 202 while
    // it prepares the list, and the client must then ask again.
    private fun collection(xml: StandInXml, url: HttpUrl) {
        // Filters such as own or subtype are ignored here, so every game listed for the user comes
        // back, unlike BGG, which honours them.
        val items = data.getAsJsonObject("collections")[url.queryParameter("username")!!]?.asJsonObject?.entrySet()
        if (items == null) {
            xml.tag("errors") { tag("error") { text("message", "Invalid username specified") } }
            return
        }
        val pubdate = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ROOT).format(Date())
        xml.tag("items", "pubdate" to pubdate) {
            items.forEach { (key, itemStatuses) ->
                val id = key.toInt()
                val game = games.getValue(id)
                tag("item", "objectid" to id, "subtype" to game.type) {
                    text("name", game.names.first())
                    text("yearpublished", game["year"].asString)
                    text("thumbnail", image("thumbnail", id))
                    tag("status", *statuses.map { it to if (it in itemStatuses.asString.split(' ')) 1 else 0 }.toTypedArray())
                }
            }
        }
    }

    private companion object {
        val gameLinks = setOf("boardgameexpansion", "boardgamecompilation", "boardgameimplementation", "boardgameintegration")
    }
}

/** Writes XML, text and attribute values escaped. */
class StandInXml {
    private val out = StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")

    fun tag(name: String, vararg attributes: Pair<String, Any>, body: (StandInXml.() -> Unit)? = null) {
        out.append('<').append(name)
        attributes.forEach { (key, value) -> out.append(' ').append(key).append("=\"").append(escape(value.toString())).append('"') }
        if (body == null) out.append("/>") else {
            out.append('>')
            body()
            out.append("</").append(name).append('>')
        }
    }

    fun text(name: String, value: String) = tag(name) { text(value) }

    fun text(value: String) {
        out.append(escape(value))
    }

    override fun toString() = out.toString()

    private fun escape(value: String) = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
