package se.rennomex.boardgamehub.ui.settings

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.api.TopCategory
import se.rennomex.boardgamehub.api.YouTubeChannel
import se.rennomex.boardgamehub.util.AppPreferences

class SettingsFragment : Fragment() {

    companion object {
        /**
         * Lets the user pick the top games' ranking; the choice is stored, then [onSelected] gets it.
         */
        fun changeTopCategory(activity: FragmentActivity?, onSelected: (TopCategory) -> Unit) {
            val categories = TopCategory.values()
            activity ?: return
            choose(activity, R.string.top_category, categories.map { activity.getString(it.categoryName) },
                categories.indexOf(AppPreferences.topCategory)) {
                AppPreferences.topCategory = categories[it]
                onSelected(categories[it])
            }
        }

        /**
         * Lets the user pick the channel the feed's videos come from; the choice is stored, then
         * [onSelected] gets it.
         */
        fun changeYouTubeChannel(activity: FragmentActivity?, onSelected: (YouTubeChannel) -> Unit) {
            val channels = YouTubeChannel.values()
            activity ?: return
            choose(activity, R.string.youtube_channel, channels.map { it.channelName },
                channels.indexOf(AppPreferences.youTubeChannel)) {
                AppPreferences.youTubeChannel = channels[it]
                onSelected(channels[it])
            }
        }

        private fun choose(activity: FragmentActivity, title: Int, items: List<String>, checkedItem: Int, onChosen: (Int) -> Unit) {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items.toTypedArray(), checkedItem) { dialog, which ->
                    dialog.dismiss()
                    onChosen(which)
                }
                .show()
        }
    }
}
