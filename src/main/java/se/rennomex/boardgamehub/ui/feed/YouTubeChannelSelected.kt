/*
 * Callback for a picked YouTube channel, reaching the feed fragment through the click listener
 * that created it.
 */
package se.rennomex.boardgamehub.ui.feed

import android.widget.TextView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.api.YouTubeChannel

class YouTubeChannelSelected(
    private val listener: YouTubeChannelClickListener
) : (YouTubeChannel) -> Unit {

    /**
     * Sets the title, then the feed's videos follow the channel just picked.
     */
    override fun invoke(youTubeChannel: YouTubeChannel) {
        // requireView throws if the fragment's view is gone, so this must run while it exists.
        listener.fragment.requireView().findViewById<TextView>(R.id.channel_title).text =
            listener.fragment.getString(R.string.channel_videos, youTubeChannel.channelName)
        listener.fragment.feedViewModel.followSettings()
    }

}
