/*
 * Base type for the UI customization screen binding, taking its eleven switches in a fixed order
 * that the implementing subclass follows. Only the component, root view and field count reach
 * ViewDataBinding.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.rennomex.boardgamehub.R;

public abstract class CustomizeUiFragmentBinding extends ViewDataBinding {
  public CustomizeUiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat compactMode, SwitchCompat ivDetailsHeader, SwitchCompat labelFooter,
      SwitchCompat labelHeader, SwitchCompat labelVideosCarousel, SwitchCompat labelVideosList,
      SwitchCompat rbLightTheme, SwitchCompat setCollectionButton, SwitchCompat swComments,
      SwitchCompat switchDarkTheme, SwitchCompat useSystemTheme) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CustomizeUiFragmentBinding inflate(LayoutInflater inflater) {
    // Inflates customize_ui_fragment with the default binding component and no parent, leaving it
    // to the caller to attach the returned root.
    return ViewDataBinding.<CustomizeUiFragmentBinding>inflateInternal(inflater, R.layout.customize_ui_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
