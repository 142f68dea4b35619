/*
 * Lists the app's settings: the top games ranking and the video channel, each picked in a
 * single-choice dialog and stored in AppPreferences, plus entries for section visibility, clearing
 * history and cache, and the app version. changeTopCategory and changeYouTubeChannel in the
 * companion store the choice, then call back so the caller can update its label.
 * FeedViewModel.followSettings compares its selectors with these stored values.
 */
package se.rennomex.boardgamehub.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.api.TopCategory
import se.rennomex.boardgamehub.api.YouTubeChannel
import se.rennomex.boardgamehub.databinding.SettingsFragmentBinding
import se.rennomex.boardgamehub.ui.main.MainActivity
import se.rennomex.boardgamehub.util.AppPreferences
import se.rennomex.boardgamehub.util.extension.appViewModelFactory

class SettingsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SettingsFragmentBinding.inflate(inflater).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModelFactory = appViewModelFactory()
        // Kept by the activity, so a clearing still runs to its end after the user leaves this screen.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SettingsViewModel::class.java)

        val topCategoryText = view.findViewById<TextView>(R.id.top_category_description)
        // Labels are filled from AppPreferences each time the view is created, so they show the
        // stored choice after returning to this screen.
        topCategoryText.text = getString(AppPreferences.topCategory.categoryName)
        view.findViewById<View>(R.id.top_category_root).setOnClickListener {
            // The callback runs after the choice is stored and only updates the label here.
            changeTopCategory(activity) { topCategoryText.text = getString(it.categoryName) }
        }
        val channelText = view.findViewById<TextView>(R.id.selected_youtube_channel)
        channelText.text = AppPreferences.youTubeChannel.channelName
        view.findViewById<View>(R.id.youtube_channel_root).setOnClickListener {
            changeYouTubeChannel(activity) { channelText.text = it.channelName }
        }
        view.findViewById<View>(R.id.customize_ui_root).setOnClickListener {
            (activity as MainActivity).showScreen(CustomizeUiFragment())
        }
        view.findViewById<View>(R.id.clear_history_root).setOnClickListener { viewModel.clearHistory() }
        view.findViewById<View>(R.id.clear_cache_root).setOnClickListener { viewModel.clearCache() }
        // Reads the version name of the app's own installed package.
        view.findViewById<TextView>(R.id.version_text).text =
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
    }

    companion object {
        /**
         * Lets the user pick the top games' ranking; the choice is stored, then [onSelected] gets it.
         */
        fun changeTopCategory(activity: FragmentActivity?, onSelected: (TopCategory) -> Unit) {
            val categories = TopCategory.values()
            // With a null activity, such as after the fragment is detached, no dialog shows and
            // onSelected is never called.
            activity ?: return
            // The stored category's index marks the checked item; indexOf returns -1 if it is
            // absent, and then no item shows as checked.
            choose(activity, R.string.top_category, categories.map { activity.getString(it.categoryName) },
                categories.indexOf(AppPreferences.topCategory)) {
                // Stored before onSelected, so the callback and any later reader of AppPreferences
                // see the new category.
                AppPreferences.topCategory = categories[it]
                onSelected(categories[it])
            }
        }

        /**
         * Lets the user pick the channel the feed's videos come from; the choice is stored, then
         * [onSelected] gets it.
         */
        fun changeYouTubeChannel(activity: FragmentActivity?, onSelected: (YouTubeChannel) -> Unit) {
            // Same flow as changeTopCategory, except that channel names are shown as they are
            // rather than taken from string resources.
            val channels = YouTubeChannel.values()
            activity ?: return
            choose(activity, R.string.youtube_channel, channels.map { it.channelName },
                channels.indexOf(AppPreferences.youTubeChannel)) {
                AppPreferences.youTubeChannel = channels[it]
                onSelected(channels[it])
            }
        }

        /**
         * items keeps the enum order, so the index the dialog hands back maps straight to the enum
         * value.
         */
        private fun choose(activity: FragmentActivity, title: Int, items: List<String>, checkedItem: Int, onChosen: (Int) -> Unit) {
            // Picking an item dismisses the dialog at once, so no confirm button is needed;
            // cancelling it calls nothing.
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
