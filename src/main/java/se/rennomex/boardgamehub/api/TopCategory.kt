/*
 * Each constant pairs a string resource for display with the BGG rank name. The BGG names differ
 * from the constant names, e.g. WAR is "wargames" and ABSTRACT is "abstracts", so matching a rank
 * must go by bggName.
 */
package se.rennomex.boardgamehub.api

import androidx.annotation.StringRes
import se.rennomex.boardgamehub.R

/**
 * The BGG rankings top games are listed by, with the rank name BGG gives each in a game's
 * statistics.
 */
enum class TopCategory(@StringRes val categoryName: Int, val bggName: String) {
    BOARDGAME(R.string.top_category_boardgame, "boardgame"),
    ABSTRACT(R.string.top_category_abstract, "abstracts"),
    FAMILY(R.string.top_category_family, "familygames"),
    PARTY(R.string.top_category_party, "partygames"),
    STRATEGY(R.string.top_category_strategy, "strategygames"),
    THEMATIC(R.string.top_category_thematic, "thematic"),
    WAR(R.string.top_category_war, "wargames")
}
