/*
 * Declares the typed view handles and the view model slot for the main activity layout, and
 * ActivityMainBindingImpl fills them in and binds them. The constructor receives every view that
 * has a binding slot but keeps only rootLayout, searchText and toolbar as fields.
 * ActivityMainBindingImpl implements setActivityViewModel, which stores the model and schedules a
 * rebind.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import se.rennomex.boardgamehub.ui.main.MainActivityViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Marked nullable, unlike the other two handles; in ActivityMainBindingImpl it is bindings[1]
   * and is the view read by the two-way text listener.
   */
  @Nullable
  public final AppCompatEditText searchText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public MainActivityViewModel mActivityViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout actionBarBackground, CoordinatorLayout rootLayout,
      AppCompatImageView customizeUiButton, AppCompatImageView helpButton,
      AppCompatEditText searchText, Toolbar toolbar, LinearLayout toolbarAndSearchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchText = searchText;
    this.toolbar = toolbar;
  }

  public abstract void setActivityViewModel(@Nullable MainActivityViewModel activityViewModel);
}
