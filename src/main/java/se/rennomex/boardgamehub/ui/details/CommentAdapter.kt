/*
 * RecyclerView adapter over a fixed list of comments. Each row shows the author, the text and a
 * rating formatted through a string resource. The list is taken at construction, so showing new
 * comments needs a new adapter.
 */
package se.rennomex.boardgamehub.ui.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.db.boardgame.BoardGame

class CommentAdapter(private val comments: List<BoardGame.Comment>) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {
    override fun getItemCount(): Int = comments.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val comment = comments[position]
        viewHolder.itemView.findViewById<TextView>(R.id.comment_author).text = comment.username
        viewHolder.itemView.findViewById<TextView>(R.id.tv_description).text = comment.text
        // The rating fills the comment_rating format string.
        viewHolder.itemView.findViewById<TextView>(R.id.comment_value).text =
                viewHolder.itemView.context.getString(R.string.comment_rating, comment.rating)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.comment_item, parent, false))

    /**
     * Holds no view references, so the three lookups above run on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
