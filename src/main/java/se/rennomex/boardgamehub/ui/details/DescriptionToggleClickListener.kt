/*
 * Click listener for the InformationFragment's description area. Id 0 flips the fragment's
 * isDescriptionExpanded flag and updates the arrow, text height and label to match. Id 1 opens the
 * weight dialog. The flag lives on the fragment, so state persists across clicks.
 */
package se.rennomex.boardgamehub.ui.details

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.appcompat.widget.AppCompatImageView
import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.analytics.Analytics
import se.rennomex.boardgamehub.util.extension.*
import timber.log.Timber

/**
 * Handles clicks on the description toggle
 */
class DescriptionToggleClickListener(
    private val id: Int,
    private val fragment: InformationFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(id) {
            0 -> {
                // Checked before the flip, so only expanding is logged, never collapsing.
                if (!fragment.isDescriptionExpanded) {
                    logEvent("boardgame_description_expand")
                }
                fragment.run {
                    isDescriptionExpanded = !isDescriptionExpanded
                    // Views are looked up on each click through requireView, which throws
                    // IllegalStateException when the fragment has no view.
                    requireView().findViewById<AppCompatImageView>(R.id.expand_description).rotateBy(180f)
                    // Expanded shows every line. Collapsed caps the text at 4 lines, and the label
                    // switches between the show-less and show-more strings.
                    if (isDescriptionExpanded) {
                        requireView().findViewById<TextView>(R.id.description_text).maxLines = Int.MAX_VALUE
                        requireView().findViewById<TextView>(R.id.show_more_text).text = getString(R.string.show_less)
                    } else {
                        requireView().findViewById<TextView>(R.id.description_text).maxLines = 4
                        requireView().findViewById<TextView>(R.id.show_more_text).text = getString(R.string.show_more)
                    }
                }
            }
            1 -> {
                fragment.showWeightDialog()
            }
            else -> throw NullPointerException()
        }
    }

    // Writes the event to the debug log and sends it to Firebase Analytics
    private fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        Timber.d("Logging event $name params ${bundleOf(*params)}")
        Analytics.firebaseAnalytics.logEvent(name, bundleOf(*params))
    }
}
