/*
 * Shows BoardGame rows by title, each with a delete icon, from a list the caller replaces as a
 * whole through updateBoardGames. Each bind attaches new click listeners to the row and its icon.
 * ViewHolder carries the adapter, so code given only the holder can reach the two callbacks passed
 * to the constructor.
 */
package se.rennomex.boardgamehub.ui.suggestion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.databinding.RecentBoardgameItemBinding
import se.rennomex.boardgamehub.db.boardgame.BoardGame

/**
 * The recently viewed games; a tap on one goes to [boardGameClicked], on its delete icon to
 * [boardGameDeletedClicked].
 */
class RecentBoardGameAdapter(
    val boardGameClicked: (BoardGame) -> Unit,
    val boardGameDeletedClicked: (BoardGame) -> Unit
) : RecyclerView.Adapter<RecentBoardGameAdapter.ViewHolder>() {

    private var boardGames: List<BoardGame> = emptyList()

    /**
     * Swaps in the new list and redraws every row, since no per-item change is worked out.
     */
    fun updateBoardGames(boardGames: List<BoardGame>) {
        this.boardGames = boardGames
        notifyDataSetChanged()
    }

    override fun getItemCount() = boardGames.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(this,
        DataBindingUtil.inflate<RecentBoardgameItemBinding>(LayoutInflater.from(parent.context), R.layout.recent_boardgame_item, parent, false).root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val boardGame = boardGames[position]
        holder.itemView.findViewById<TextView>(R.id.title).text = boardGame.primaryName()
        // Listeners are set on every bind because a recycled row would otherwise keep the game
        // from its previous position. The row's listener gets 0 and the icon's gets 1.
        holder.itemView.setOnClickListener(RecentBoardGameClickListener(0, holder, boardGame))
        holder.itemView.findViewById<View>(R.id.delete_icon).setOnClickListener(RecentBoardGameClickListener(1, holder, boardGame))
    }

    class ViewHolder(val adapter: RecentBoardGameAdapter, view: View) : RecyclerView.ViewHolder(view)
}
