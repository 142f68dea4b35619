/*
 * Drives one board game section of the feed from an observed ApiResponse: loading, success and
 * error each switch on a different set of that section's views, and a success also hands its data
 * to the section's adapter. The id given at construction picks which section's views and adapter
 * are touched; any id other than 0 or 1 leaves the screen unchanged. Views are looked up afresh on
 * each change through requireView, which throws once the fragment's view is gone, so responses
 * must only arrive while it exists.
 */
package se.rennomex.boardgamehub.ui.feed

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.ErrorResponse
import se.rennomex.boardgamehub.repository.LoadingResponse
import se.rennomex.boardgamehub.repository.SuccessResponse
import se.rennomex.boardgamehub.util.extension.visibleIf

/**
 * Updates a board game list section of the feed: [id] 0 is the hot games section, 1 the top games section.
 */
@Suppress("UNCHECKED_CAST")
class FeedFragmentObserver(private val id: Int, private val fragment: FeedFragment) : Observer<ApiResponse<*>> {
    override fun onChanged(result: ApiResponse<*>) {
        when (id) {
            0 -> {
                // The progress bar's condition holds only while loading, the button's and list's
                // only on success, and the error root's only on error; the button and list pass
                // View.INVISIBLE to visibleIf where the other two use its default.
                fragment.requireView().findViewById<ProgressBar>(R.id.hot_games_loading).visibleIf {
                    result is LoadingResponse
                }
                fragment.requireView().findViewById<Button>(R.id.show_all_hot_button).visibleIf(View.INVISIBLE) {
                    result is SuccessResponse
                }
                fragment.requireView().findViewById<RecyclerView>(R.id.hot_list).visibleIf(View.INVISIBLE) {
                    result is SuccessResponse
                }
                fragment.requireView().findViewById<LinearLayout>(R.id.hot_error_root).visibleIf {
                    result is ErrorResponse
                }
                if (result is SuccessResponse) {
                    // A wildcard response's data has no known type, so it is cast to List<Nothing>
                    // to fit the adapter; only the List part is checked at run time, so non-list
                    // data throws ClassCastException here while wrong element types pass.
                    fragment.hotBoardGameAdapter.updateResults(result.data as List<Nothing>)
                }
            }
            1 -> {
                fragment.requireView().findViewById<ProgressBar>(R.id.top_games_loading).visibleIf {
                    result is LoadingResponse
                }
                fragment.requireView().findViewById<Button>(R.id.show_all_top_button).visibleIf(View.INVISIBLE) {
                    result is SuccessResponse
                }
                fragment.requireView().findViewById<RecyclerView>(R.id.top_list).visibleIf(View.INVISIBLE) {
                    result is SuccessResponse
                }
                fragment.requireView().findViewById<LinearLayout>(R.id.top_error_root).visibleIf {
                    result is ErrorResponse
                }
                if (result is SuccessResponse) {
                    fragment.topBoardGameAdapter.updateResults(result.data as List<Nothing>)
                }
            }
        }
    }
}
