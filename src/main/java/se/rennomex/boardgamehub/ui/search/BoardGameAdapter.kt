/*
 * Binds a list of RankedBoardGame either as small tiles or as compact rows, with isSmallItems
 * fixing the choice for the adapter's life. onCreateViewHolder inflates the matching layout
 * through data binding and wraps it in SmallItemHolder or LargeItemHolder. onBindViewHolder
 * branches on that holder type, fills the texts and lets visibleIf predicates built from the
 * holder, game or ranked game decide which views show. updateResults replaces the whole list, and
 * each row's click passes its game to boardGameClicked.
 */
package se.rennomex.boardgamehub.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.db.boardgame.RankedBoardGame
import se.rennomex.boardgamehub.ui.common.BoardGameDetailsPredicate
import se.rennomex.boardgamehub.util.extension.visibleIf

/**
 * A list of games, as small tiles (boardgame_small_item) or as rows (boardgame_compact_item); a
 * ranked list shows each game's rank. A tapped game goes to [boardGameClicked].
 */
class BoardGameAdapter(
    val isRankedList: Boolean,
    private val isSmallItems: Boolean,
    private val boardGameClicked: (BoardGame) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until updateResults runs, so the list starts with no rows.
     */
    private var results: List<RankedBoardGame> = emptyList()

    fun updateResults(results: List<RankedBoardGame>) {
        this.results = results
        // The list reference is kept, not copied, and every row is redrawn; there is no diffing,
        // so no per-row animations run.
        notifyDataSetChanged()
    }

    override fun getItemCount() = results.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The same flag picks the layout here and the holder below, which keeps them paired for
        // onBindViewHolder's view lookups.
        val layout = if (isSmallItems) R.layout.boardgame_small_item else R.layout.boardgame_compact_item
        val view = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false).root
        return if (isSmallItems) SmallItemHolder(this, view) else LargeItemHolder(this, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rankedBoardGame = results[position]
        val boardGame = rankedBoardGame.boardGame
        val view = holder.itemView
        val context = view.context
        // Rank, rating and players texts are formatted for both layouts; missing values fall back
        // to 0, e.g. a game with no statistics gets a rating of 0.0.
        val rank = context.getString(R.string.rank_number, rankedBoardGame.rank)
        val rating = context.getString(R.string.average_rating, boardGame.statistics?.average ?: 0.0)
        val players = context.getString(R.string.player_range, boardGame.minPlayers ?: 0, boardGame.maxPlayers ?: 0)
        // The listener is set again on every bind, so a recycled view reports the game now bound
        // to it.
        view.setOnClickListener { boardGameClicked(boardGame) }
        // The holder type chooses the branch; it always agrees with isSmallItems because
        // onCreateViewHolder derives both from that flag.
        if (holder is SmallItemHolder) {
            view.findViewById<TextView>(R.id.small_boardgame_title).text = boardGame.primaryName()
            // Each text is set before visibleIf runs, so it is filled even when its predicate
            // hides the view.
            view.findViewById<TextView>(R.id.small_boardgame_rating_text).apply { text = rank }.visibleIf(SmallBoardGameItemPredicate(6, holder))
            view.findViewById<View>(R.id.small_boardgame_accessory_icons).visibleIf(SmallBoardGameItemPredicate(0, holder))
            view.findViewById<View>(R.id.small_boardgame_user_avatar).visibleIf(SmallBoardGameItemPredicate(1, holder))
            view.findViewById<View>(R.id.small_boardgame_weight_icon).visibleIf(SmallBoardGameItemPredicate(2, boardGame))
            view.findViewById<TextView>(R.id.small_boardgame_weight_text).apply { text = rating }.visibleIf(SmallBoardGameItemPredicate(3, boardGame))
            view.findViewById<View>(R.id.small_boardgame_rank_icon).visibleIf(SmallBoardGameItemPredicate(4, boardGame))
            view.findViewById<TextView>(R.id.small_boardgame_rank_text).apply { text = players }.visibleIf(SmallBoardGameItemPredicate(5, boardGame))
        } else {
            // Compact rows reuse the same rank, rating and players texts as the tiles.
            view.findViewById<TextView>(R.id.title_text).text = boardGame.primaryName()
            view.findViewById<TextView>(R.id.boardgame_rank).apply { text = rank }.visibleIf(BoardGameDetailsPredicate(2, holder))
            // The rating views are judged from rankedBoardGame, the rank from the holder and the
            // player views from boardGame.
            view.findViewById<View>(R.id.rating_image).visibleIf(RankedBoardGameStatisticsPredicate(0, rankedBoardGame))
            view.findViewById<TextView>(R.id.rating_text).apply { text = rating }.visibleIf(RankedBoardGameStatisticsPredicate(1, rankedBoardGame))
            view.findViewById<View>(R.id.players_image).visibleIf(BoardGameDetailsPredicate(8, boardGame))
            view.findViewById<TextView>(R.id.players_text).apply { text = players }.visibleIf(BoardGameDetailsPredicate(9, boardGame))
        }
    }

    /**
     * Adds no state beyond its adapter; its type alone tells onBindViewHolder which layout it
     * wraps.
     */
    class SmallItemHolder(val adapter: BoardGameAdapter, view: View) : RecyclerView.ViewHolder(view)

    /**
     * Wraps the boardgame_compact_item views.
     */
    class LargeItemHolder(val adapter: BoardGameAdapter, view: View) : RecyclerView.ViewHolder(view)
}
