/*
 * Holds one BGG thing item as read through its TikXml type adapter and converts it into the app's
 * BoardGame entity. Only id, type and the name list are required; everything else is nullable
 * because search results and plain thing requests leave it out. toBoardGame converts names, ranks,
 * videos, comments, links and polls through each nested model's own converter and turns absent
 * lists into empty ones, so the entity never holds a null list.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml
import se.rennomex.boardgamehub.api.GameType
import se.rennomex.boardgamehub.db.boardgame.BoardGame

/**
 * A BGG thing item. A search item carries only id, type, one name and the year, so everything
 * else may be absent; the statistics come with stats=1, videos with videos=1 and a page of
 * comments with comments=1.
 */
@Xml(name = "item")
data class BggBoardGame(
    @Attribute(name = "id") val id: Int,
    @Attribute(name = "type") val type: String,
    @PropertyElement(name = "thumbnail") val thumbnail: String?,
    @PropertyElement(name = "image") val image: String?,
    @Element(name = "name") val names: List<Name>,
    @PropertyElement(name = "description") val description: String?,
    @Attribute(name = "value") @Path("yearpublished") val yearPublished: Int,
    @Attribute(name = "value") @Path("minplayers") val minPlayers: Int?,
    @Attribute(name = "value") @Path("maxplayers") val maxPlayers: Int?,
    @Attribute(name = "value") @Path("playingtime") val playingTime: Int?,
    @Attribute(name = "value") @Path("minplaytime") val minPlayTime: Int?,
    @Attribute(name = "value") @Path("maxplaytime") val maxPlayTime: Int?,
    @Attribute(name = "value") @Path("minage") val minAge: Int?,
    @Element(name = "poll") val polls: List<Poll>?,
    @Element(name = "link") val links: List<BggLink>?,
    @Element(name = "videos") val videos: BggVideos?,
    @Element(name = "comments") val comments: BggBoardGameComments?,
    @Attribute(name = "value") @Path("statistics/ratings/usersrated") val usersRated: Int?,
    @Attribute(name = "value") @Path("statistics/ratings/average") val average: Double?,
    @Attribute(name = "value") @Path("statistics/ratings/bayesaverage") val bayesAverage: Double?,
    @Attribute(name = "value") @Path("statistics/ratings/averageweight") val averageWeight: Double?,
    @Element(name = "rank") @Path("statistics/ratings/ranks") val ranks: List<Rank>?
) {
    /**
     * Statistics exist only when the item had them. Links and polls of kinds the app doesn't know
     * are dropped.
     */
    fun toBoardGame() = BoardGame(
        id,
        names.map { it.toName() },
        GameType.from(type),
        yearPublished,
        true,
        description,
        image,
        thumbnail,
        minPlayers,
        maxPlayers,
        minAge,
        playingTime,
        minPlayTime,
        maxPlayTime,
        statistics = usersRated?.let {
            // usersRated alone decides whether statistics exist. With usersrated 250 but no
            // average element, average becomes 0.0 rather than null, and missing ranks give an
            // empty list. With usersRated null, any average or rank that was read is dropped.
            BoardGame.Statistics(it, average ?: 0.0, bayesAverage ?: 0.0, averageWeight ?: 0.0, ranks.orEmpty().map { rank -> rank.toRank() })
        },
        videos = videos?.videos.orEmpty().map { it.toVideo() },
        comments = comments?.boardGameComments.orEmpty().map { it.toBoardGameComment() },
        links = links.orEmpty().mapNotNull { it.toLink() },
        polls = polls.orEmpty().mapNotNull { it.toPoll() }
    )
}
