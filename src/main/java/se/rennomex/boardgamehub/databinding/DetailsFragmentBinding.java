/*
 * Base type for the game details screen binding and the way to inflate details_fragment. Its
 * constructor lists the screen's seventeen views, from the collapsing header and toolbar to the
 * tab layout and view pager, in a fixed order that the implementing subclass follows. Only the
 * component, root view and field count are passed on to ViewDataBinding, and no view is kept as a
 * field here.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import se.rennomex.boardgamehub.R;

public abstract class DetailsFragmentBinding extends ViewDataBinding {
  public DetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backdrop, CollapsingToolbarLayout collapsingToolbar, AppBarLayout detailsHeader,
      ProgressBar detailsLoadingBar, LinearLayout fragmentShareBody, TabLayout fragmentSharedToolbarDetailsTablayout,
      Toolbar fragmentSharedToolbarDetailsToolbar, Button retryButton, LinearLayout shareContainer,
      TextView shortDescription, AppCompatImageView sicBg, TextView txtRankYear, TextView txtTitle,
      AppCompatImageView txtUsersRatedAvatar, TextView txtUsersRatedRating, AppCompatImageView variantThumb,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DetailsFragmentBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attach set to false returns an unattached tree, so the caller
    // places getRoot() itself.
    return ViewDataBinding.<DetailsFragmentBinding>inflateInternal(inflater, R.layout.details_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
