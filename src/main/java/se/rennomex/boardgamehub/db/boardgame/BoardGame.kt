/*
 * Defines the cached game row and the value types stored inside it. Plain fields are columns of
 * their own. The lists and statistics go through the converters named in @TypeConverters into JSON
 * text, and type goes into an integer. normalizedName is derived from names when the object is
 * built, so any write of new names must carry a matching normalizedName, as the repository's
 * update does. The has* helpers treat missing and zero values alike, and the companion holds the
 * primary-name rule and the search normalisation.
 */
package se.rennomex.boardgamehub.db.boardgame

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import kotlinx.parcelize.Parcelize
import se.rennomex.boardgamehub.api.GameType
import se.rennomex.boardgamehub.api.LinkType
import se.rennomex.boardgamehub.api.PollType
import se.rennomex.boardgamehub.db.CommentListConverter
import se.rennomex.boardgamehub.db.GameTypeConverter
import se.rennomex.boardgamehub.db.LinkTypeListConverter
import se.rennomex.boardgamehub.db.NameListConverter
import se.rennomex.boardgamehub.db.PollTypeListConverter
import se.rennomex.boardgamehub.db.StatisticsConverter
import se.rennomex.boardgamehub.db.VideoListConverter
import java.text.Normalizer
import java.util.Locale

/**
 * A game as cached in boardgame_table. A lastViewedTimestamp of 0 keeps it out of the recent list,
 * and a lastSync of 0 means its details were never fetched.
 */
@Entity(tableName = "boardgame_table", indices = [Index("id"), Index("lastViewedTimestamp")])
@TypeConverters(NameListConverter::class, GameTypeConverter::class, StatisticsConverter::class,
        VideoListConverter::class, CommentListConverter::class, LinkTypeListConverter::class,
        PollTypeListConverter::class)
/**
 * copy() passes the current normalizedName along, so its default is not evaluated again; a copy
 * with new names needs normalizedName given as well. created defaults to the time of construction,
 * not of first storage.
 */
data class BoardGame(
        @PrimaryKey
        val id: Int,
        val names: List<Name>,
        val type: GameType,
        val yearPublished: Int,
        val isShown: Boolean,
        val description: String? = null,
        val imageUrl: String? = null,
        val thumbnailUrl: String? = null,
        val minPlayers: Int? = null,
        val maxPlayers: Int? = null,
        val minAge: Int? = null,
        val playingTime: Int? = null,
        val minPlayTime: Int? = null,
        val maxPlayTime: Int? = null,
        val statistics: Statistics? = null,
        val videos: List<Video> = emptyList(),
        val comments: List<Comment> = emptyList(),
        val links: List<Link> = emptyList(),
        val polls: List<Poll> = emptyList(),
        val normalizedName: String = normalize(primaryName(names)),
        val lastViewedTimestamp: Long = 0,
        val created: Long = System.currentTimeMillis(),
        val lastSync: Long = 0
) {
    /**
     * A game known only by its primary name, as BGG's lists and families give it.
     */
    @Ignore
    constructor(id: Int, name: String, type: GameType, yearPublished: Int, isShown: Boolean,
                description: String? = null, imageUrl: String? = null, thumbnailUrl: String? = null)
            : this(id, listOf(Name(PRIMARY, name)), type, yearPublished, isShown, description, imageUrl, thumbnailUrl)

    fun primaryName() = primaryName(names)

    /**
     * A null and a zero playing time both give false.
     */
    fun hasPlayingTime() = (playingTime ?: 0) > 0

    /**
     * Smart cast on the val makes statistics.usersRated readable after the null check; statistics
     * with usersRated 0 give false.
     */
    fun hasStatistics() = statistics != null && statistics.usersRated > 0

    /**
     * Both bounds must be above zero: minPlayers 2 with maxPlayers null gives false.
     */
    fun hasPlayers() = (minPlayers ?: 0) > 0 && (maxPlayers ?: 0) > 0

    fun hasLink(type: LinkType) = links.any { it.linkType == type }

    /**
     * Keeps the stored order of links; a type with no links gives an empty list.
     */
    fun getLinks(type: LinkType) = links.filter { it.linkType == type }

    /**
     * type is compared with "primary" to pick the main name; other values are kept as they are.
     */
    data class Name(val type: String, val value: String)

    data class Comment(val rating: String, val username: String, val text: String)

    data class Video(
            val id: Int,
            val title: String,
            val category: String,
            val language: String,
            val link: String,
            val username: String,
            val userId: String,
            val postDate: String
    )

    data class Link(val linkType: LinkType, val id: Int, val value: String)

    /**
     * Poll, Results and Result are Parcelable, so a poll can travel in a Bundle, while Gson still
     * stores them in the polls column.
     */
    @Parcelize
    data class Poll(val pollType: PollType, val results: List<Results>, val title: String, val totalVotes: Int) : Parcelable

    @Parcelize
    data class Results(val numberOfPlayers: String?, val results: List<Result>) : Parcelable

    /**
     * level and numberOfPlayers are nullable, so entries without them read back as null.
     */
    @Parcelize
    data class Result(val level: Int?, val numberOfVotes: Int, val value: String) : Parcelable

    /**
     * Every rank value stays a string; value and bayesAverage are not parsed here.
     */
    data class Rank(
            val type: String,
            val id: Int,
            val name: String,
            val friendlyname: String,
            val value: String,
            val bayesAverage: String
    )

    /**
     * BGG's rating statistics; a game nobody has rated has usersRated 0.
     */
    data class Statistics(
            val usersRated: Int,
            val average: Double,
            val bayesAverage: Double,
            val averageWeight: Double,
            val ranks: List<Rank>
    )

    companion object {
        /**
         * Matched exactly against Name.type, so case matters.
         */
        private const val PRIMARY = "primary"
        /**
         * Matches runs of nonspacing marks, the accents NFD splits from their letters: "é" becomes
         * "e" plus a combining accent, and this removes the accent.
         */
        private val combiningMarks = "\\p{Mn}+".toRegex()

        /**
         * Falls back to the first name when none is typed "primary"; an empty list throws from
         * first(), so every game needs at least one name.
         */
        private fun primaryName(names: List<Name>) = (names.firstOrNull { it.type == PRIMARY } ?: names.first()).value

        /**
         * The form kept in normalizedName for the full-text search: lower case without accents, so
         * "Café" is found by the query "cafe*".
         */
        fun normalize(name: String) =
                combiningMarks.replace(Normalizer.normalize(name, Normalizer.Form.NFD), "").lowercase(Locale.ROOT)
    }
}
