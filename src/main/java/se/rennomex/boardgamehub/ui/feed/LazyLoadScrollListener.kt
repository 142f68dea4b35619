/*
 * Defers loading the feed's videos until their section scrolls into view: on the first scroll
 * event that finds it visible, it starts observing the feed view model's YouTube channel videos
 * with a YouTubeVideosObserver tied to the fragment's view lifecycle, then calls
 * removeScrollChangeListener on the scroll view.
 */
package se.rennomex.boardgamehub.ui.feed

import android.graphics.Rect
import android.view.ViewGroup

import androidx.core.view.iterator
import androidx.core.widget.NestedScrollView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.util.extension.removeScrollChangeListener

class LazyLoadScrollListener(private val fragment: FeedFragment, private val scrollBounds: Rect) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val group = v.getChildAt(0) as? ViewGroup ?: return
        // Load the videos once their section has been scrolled into view
        var found = false
        for (child in group) {
            // getLocalVisibleRect returns true when any part of the child is on screen, writing
            // its visible area into the shared scrollBounds.
            if (child.id == R.id.feed_videos && child.getLocalVisibleRect(scrollBounds)) {
                found = true
                break
            }
        }
        if (!found) return
        with(fragment) {
            feedViewModel.enabledYouTubeChannelVideo.observe(viewLifecycleOwner, YouTubeVideosObserver(this))
            v.removeScrollChangeListener()
        }
    }
}
