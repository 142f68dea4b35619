/*
 * Click listener bound to one Suggestion. Id 0 passes it to the view holder adapter's
 * suggestionClicked, and id 1 to suggestionDeletedClicked. The clicked view is not used, and other
 * ids throw NullPointerException.
 */
package se.rennomex.boardgamehub.ui.suggestion

import android.view.View
import se.rennomex.boardgamehub.db.suggestion.Suggestion

/**
 * Handles clicks on a search suggestion
 *
 */
class SuggestionClickListener(private val id: Int, private val viewHolder: SuggestionAdapter.ViewHolder, private val suggestion: Suggestion) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> viewHolder.adapter.suggestionClicked(suggestion)
            1 -> viewHolder.adapter.suggestionDeletedClicked(suggestion)
            else -> throw NullPointerException()
        }
    }
}
