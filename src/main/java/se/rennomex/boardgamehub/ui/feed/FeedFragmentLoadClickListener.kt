package se.rennomex.boardgamehub.ui.feed

import android.view.View

import se.rennomex.boardgamehub.api.HotType

/**
 * Reloads a board game list: [id] 0 reloads the hot games, 1 the top games.
 */
class FeedFragmentLoadClickListener(private val id: Int, private val fragment: FeedFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Hot games always reload as HotType.BOARDGAME. Ids other than 0 or 1 do nothing.
        when (id) {
            0 -> fragment.feedViewModel.loadHotGames(HotType.BOARDGAME)
            1 -> fragment.feedViewModel.loadTopGames()
        }
    }
}
