/*
 * Base type for the feed screen binding and the way to inflate feed_fragment. Its constructor
 * takes the screen's views in a fixed order that the implementing subclass follows: the summary
 * card, the recent list, the empty and loading states, and a run of numbered lists, buttons and
 * containers. Only the component, root view and field count reach ViewDataBinding, and none of the
 * views are stored here.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.rennomex.boardgamehub.R;

public abstract class FeedFragmentBinding extends ViewDataBinding {
  public FeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSummary, TextView cardText, TextView cardTextSubtitle, Button collectionRetryButton,
      Button collectionUpdateButton, TextView emptyCollection, LinearLayout emptyContainer,
      TextView emptyHot, LinearLayout hotEmptyContainer, NestedScrollView nestedScrollView,
      LinearLayout recentContainer, ProgressBar recentProgressBar, RecyclerView rvRecent,
      Button seeMoreButton, RecyclerView list1, TextView text1, TextView text2, RecyclerView list2,
      ProgressBar progressBar1, FrameLayout frame1, Button button1, Button button2, Button button3,
      RecyclerView list3, FrameLayout frame2, NestedScrollView scrollView2, TextView text3,
      LinearLayout container1, ProgressBar progressBar2, RecyclerView list4, Button button4,
      LinearLayout container2, RecyclerView list5, ProgressBar progressBar3) {
    // The local field count passed here sets how many observable fields ViewDataBinding tracks for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FeedFragmentBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller adds getRoot() to
    // its own container.
    return ViewDataBinding.<FeedFragmentBinding>inflateInternal(inflater, R.layout.feed_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
