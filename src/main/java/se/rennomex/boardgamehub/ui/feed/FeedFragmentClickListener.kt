/*
 * Leaves search through the main activity view model on any click of its view.
 */
package se.rennomex.boardgamehub.ui.feed

import android.view.View

class FeedFragmentClickListener(private val fragment: FeedFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.mainActivityViewModel.exitSearch()
    }
}
