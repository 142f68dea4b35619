/*
 * Each action logs its Firebase Analytics event, with an empty parameter bundle, before calling
 * the main activity view model, and opening also hides the keyboard first so the result is not
 * covered. An id other than 0 or 1 runs neither branch, so nothing is logged or changed.
 */
package se.rennomex.boardgamehub.ui.feed

import androidx.core.os.bundleOf

import se.rennomex.boardgamehub.analytics.Analytics
import se.rennomex.boardgamehub.db.suggestion.Suggestion
import se.rennomex.boardgamehub.util.extension.hideKeyboard

import timber.log.Timber

/**
 * Handles a recent search: [id] 0 opens it, 1 deletes it.
 */
class RecentSearchHandler(private val id: Int, private val fragment: FeedFragment) : (Suggestion) -> Unit {

    override fun invoke(suggestion: Suggestion) {
        when (id) {
            1 -> {
                logSearchDeleteEvent()
                fragment.mainActivityViewModel.deleteSuggestion(suggestion)
            }
            0 -> {
                logSearchOpenEvent()
                fragment.hideKeyboard()
                fragment.mainActivityViewModel.suggestionClicked(suggestion)
            }
        }
    }

    private fun logSearchOpenEvent() {
        val params = bundleOf()
        // The same empty bundle is written to the debug log and sent with the event.
        Timber.d("Logging event recent_search_open params $params")
        Analytics.firebaseAnalytics.logEvent("recent_search_open", params)
    }

    private fun logSearchDeleteEvent() {
        val params = bundleOf()
        Timber.d("Logging event recent_search_delete params $params")
        Analytics.firebaseAnalytics.logEvent("recent_search_delete", params)
    }
}
