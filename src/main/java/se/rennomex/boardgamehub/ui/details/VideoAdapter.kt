/*
 * Binds each BGG video to a video_item row showing its title, channel name and day, and reports a
 * tapped row's video through videoClicked. The list is fixed when the adapter is built, so new
 * data needs a new adapter.
 */
package se.rennomex.boardgamehub.ui.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.db.boardgame.BoardGame

class VideoAdapter(
    private val videos: List<BoardGame.Video>,
    private val videoClicked: (BoardGame.Video) -> Unit
) : RecyclerView.Adapter<VideoAdapter.ViewHolder>() {
    override fun getItemCount(): Int = videos.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val video = videos[position]
        viewHolder.itemView.findViewById<TextView>(R.id.video_title).text = video.title
        viewHolder.itemView.findViewById<TextView>(R.id.channel_name).text = video.username
        // BGG's post date is a timestamp; its first ten characters are the day.
        viewHolder.itemView.findViewById<TextView>(R.id.published_date).text = video.postDate.take(10)
        // The listener is set again on each bind, so a recycled row reports the video now bound to
        // it.
        viewHolder.itemView.setOnClickListener { videoClicked(video) }
    }

    /**
     * Inflated with the parent's layout params but not attached; RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.video_item, parent, false))

    /**
     * Holds only the row view; onBindViewHolder looks up the child views on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
