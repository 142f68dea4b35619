/*
 * Click listener for the three review prompt buttons in FeedFragment. Each button logs its own
 * event, hides the review card and, depending on the button, records the choice in AppPreferences.
 * Only the yes button also calls redirectToPlayStore on the fragment's activity.
 */
package se.rennomex.boardgamehub.ui.feed

import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.analytics.Analytics
import se.rennomex.boardgamehub.util.AppPreferences
import se.rennomex.boardgamehub.util.redirectToPlayStore
import se.rennomex.boardgamehub.util.extension.*
import timber.log.Timber

/**
 * Handles clicks on the Review Prompt buttons
 */
class ReviewPromptClickListener(
    private val id: Int,
    private val feedFragment: FeedFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                logEvent("review_never_ask")
                // Opting out is persisted only for this button. Maybe later hides the card without
                // storing anything.
                AppPreferences.hasOptedOutReview = true
                feedFragment.requireView().findViewById<LinearLayout>(R.id.review_card).animateToGone()
            }
            1 -> {
                logEvent("review_maybe_later")
                feedFragment.requireView().findViewById<LinearLayout>(R.id.review_card).animateToGone()
            }
            2 -> {
                logEvent("review_yes")
                // Here the card is hidden at once instead of animated. The redirect is skipped if
                // the fragment has no activity, since activity may be null.
                feedFragment.requireView().findViewById<LinearLayout>(R.id.review_card).gone()
                AppPreferences.hasReviewed = true
                feedFragment.activity?.redirectToPlayStore()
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
