/*
 * Fills a RecyclerView with one ranking_item row per BoardGame.Rank in rankings, showing each
 * rank's value and friendlyname.
 */
package se.rennomex.boardgamehub.ui.details

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.db.boardgame.BoardGame

class RankAdapter(val rankings: List<BoardGame.Rank>) : RecyclerView.Adapter<RankAdapter.ViewHolder>() {
    override fun getItemCount(): Int = rankings.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val rank = rankings[position]
        // Purely numeric ranks are shown as "#<rank>"
        val rankText = if (TextUtils.isDigitsOnly(rank.value)) {
            "#" + rank.value
        } else {
            // Any other value appears unchanged, so "12" becomes "#12" but a non-numeric value
            // gets no prefix.
            rank.value
        }

        // Both TextViews are looked up by id on every bind, because the ViewHolder keeps no view
        // references.
        viewHolder.itemView.findViewById<TextView>(R.id.boardgame_rank).text = rankText
        viewHolder.itemView.findViewById<TextView>(R.id.type_name).text = rank.friendlyname
    }

    /**
     * Passing false leaves attaching the row to the RecyclerView, while parent still supplies its
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ranking_item, parent, false))

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
