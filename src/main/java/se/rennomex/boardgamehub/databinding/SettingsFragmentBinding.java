/*
 * Declares the typed binding for the settings layout, with a constructor that takes its switches,
 * rows and text views and a factory that inflates the layout.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.rennomex.boardgamehub.R;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    public SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat autoPlaySoundSwitch, LinearLayout changeLogRow
        , LinearLayout contributeDataRow, LinearLayout daysToRefreshRow, LinearLayout faqRow
        , SwitchCompat prereleaseSwitch, LinearLayout removeRecentSelfIfRow
        , TextView removeRecentSelfIfRowRight, TextView settingsDaysToRefresh
        , TextView settingsMinDaysToRemove, TextView settingsVersionName
        , LinearLayout versionRow, TextView volumeText, LinearLayout volumeTextSeekbarRow
        , LinearLayout volumeTextSeekbarRowIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Inflates R.layout.settings_fragment with no parent, without attaching, and with the default
     * binding component, so the caller must add getRoot() to its hierarchy. The result is cast to
     * SettingsFragmentBinding.
     */
    public static SettingsFragmentBinding inflate(LayoutInflater inflater) {
        return (SettingsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment, null,
            false, DataBindingUtil.getDefaultComponent());
    }
}
