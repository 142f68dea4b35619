/*
 * Shows one switch for each section-visibility preference in AppPreferences. Each switch starts
 * from its property's stored value, and a toggle hands the switch's index and new state to a
 * SettingsVisibilityUpdater.
 */
package se.rennomex.boardgamehub.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.databinding.CustomizeUiFragmentBinding
import se.rennomex.boardgamehub.util.AppPreferences

/**
 * One switch per section of the information page, each showing whether its section is visible.
 */
class CustomizeUiFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return CustomizeUiFragmentBinding.inflate(inflater).root
    }

    /**
     * Runs for each new view, so the switches are read again from AppPreferences every time this
     * screen is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A switch's position in this list is the id SettingsVisibilityUpdater takes for its section.
        listOf(
            R.id.swComments to AppPreferences::isArtistVisible,
            R.id.useSystemTheme to AppPreferences::isPublisherVisible,
            R.id.switchDarkTheme to AppPreferences::isDescriptionVisible,
            R.id.rbLightTheme to AppPreferences::isTypesVisible,
            R.id.compactMode to AppPreferences::isCategoriesVisible,
            R.id.labelHeader to AppPreferences::isMechanicsVisible,
            R.id.labelVideosCarousel to AppPreferences::isExpansionsVisible,
            R.id.labelVideosList to AppPreferences::isCompilationsVisible,
            R.id.labelFooter to AppPreferences::isFamilyVisible,
            R.id.ivDetailsHeader to AppPreferences::isImplementationVisible,
            R.id.setCollectionButton to AppPreferences::isDesignerVisible
        ).forEachIndexed { id, (switchId, isVisible) ->
            view.findViewById<SwitchCompat>(switchId).apply {
                // Checked before the listener is attached, so setting the initial state does not
                // write it back through SettingsVisibilityUpdater.
                isChecked = isVisible.get()
                // Each toggle builds an updater for this index and invokes it with the new state;
                // the switch does not read the preference again afterwards.
                setOnCheckedChangeListener { _, isChecked -> SettingsVisibilityUpdater(id)(isChecked) }
            }
        }
    }
}
