/*
 * Binds a list of YouTube channel video items to one of two row layouts, chosen once by
 * isLiteItems at construction. updateVideos replaces the list, and onBindViewHolder fills in the
 * title, date and channel name. A tap builds the player's intent from the item's video id and
 * title.
 */
package se.rennomex.boardgamehub.ui.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.api.model.youtube.YouTubeChannelVideos

/**
 * A channel's videos, as the feed's small tiles (video_lite_item) or as the video list's rows
 * (video_item); a tapped video plays in VideoPlayerActivity.
 */
class VideoAdapter(private val isLiteItems: Boolean) : RecyclerView.Adapter<VideoAdapter.ViewHolder>() {

    private var videos: List<YouTubeChannelVideos.Item> = emptyList()

    fun updateVideos(videos: List<YouTubeChannelVideos.Item>) {
        this.videos = videos
        notifyDataSetChanged()
    }

    override fun getItemCount() = videos.size

    /**
     * Inflated as a plain ViewDataBinding because the layout differs by mode. Only the root view
     * is kept.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(parent.context), if (isLiteItems) R.layout.video_lite_item else R.layout.video_item, parent, false).root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = videos[position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.video_title).text = video.snippet.title
            // publishedAt is an ISO 8601 time; its first ten characters are the date.
            findViewById<TextView>(R.id.published_date).text = video.snippet.publishedAt.take(10)
            // findViewById returns null when the inflated layout has no channel_name view, and the
            // safe call then skips it.
            findViewById<TextView>(R.id.channel_name)?.text = video.snippet.channelTitle
            setOnClickListener {
                context.startActivity(VideoPlayerActivity.newIntent(context, video.id.videoId, video.snippet.title))
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
