/*
 * Opens the YouTube channel choice through SettingsFragment, with a YouTubeChannelSelected
 * callback that reaches back to this listener's public fragment.
 */
package se.rennomex.boardgamehub.ui.feed

import android.view.View

import se.rennomex.boardgamehub.ui.settings.SettingsFragment

class YouTubeChannelClickListener(
    val fragment: FeedFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        SettingsFragment.changeYouTubeChannel(fragment.activity, YouTubeChannelSelected(this))
    }
}
