/*
 * Called with a Boolean when a settings switch changes. The id picks which of eleven
 * AppPreferences visibility flags to set. Each branch first logs a settings event whose is_visible
 * parameter is the value passed through toInt, then stores the value. Any id outside 0 to 10
 * throws NullPointerException.
 */
package se.rennomex.boardgamehub.ui.settings

import androidx.core.os.bundleOf
import se.rennomex.boardgamehub.analytics.Analytics
import se.rennomex.boardgamehub.util.AppPreferences
import se.rennomex.boardgamehub.util.extension.*
import timber.log.Timber

/**
 * Updates visibility in local preferences storage
 *
 */
class SettingsVisibilityUpdater(private val id: Int) : (Boolean) -> Unit {

    /**
     * Logging comes before the write in every branch, so an event is sent even if the stored flag
     * already had that value.
     */
    override fun invoke(visible: Boolean) {
        when (id) {
            // Ids 0, 1 and 4 to 10 set flags that LinkSectionVisibilityPredicate combines with the
            // game's links, so turning one off hides that details section even when links exist.
            // Ids 2 and 3 set the flags read by AppPreferencesVisibilityGetter.
            0 -> {
                logEvent("settings_artists_visible", Pair("is_visible", visible.toInt()))
                AppPreferences.isArtistVisible = visible
            }
            1 -> {
                logEvent("settings_publishers_visible", Pair("is_visible", visible.toInt()))
                AppPreferences.isPublisherVisible = visible
            }
            2 -> {
                logEvent("settings_description_visible", Pair("is_visible", visible.toInt()))
                AppPreferences.isDescriptionVisible = visible
            }
            3 -> {
                logEvent("settings_types_visible", Pair("is_visible", visible.toInt()))
                AppPreferences.isTypesVisible = visible
            }
            4 -> {
                logEvent("settings_categories_visible", Pair("is_visible", visible.toInt()))
                AppPreferences.isCategoriesVisible = visible
            }
            5 -> {
                logEvent("settings_mechanics_visible", Pair("is_visible", visible.toInt()))
                AppPreferences.isMechanicsVisible = visible
            }
            6 -> {
                logEvent("settings_expansions_visible", Pair("is_visible", visible.toInt()))
                AppPreferences.isExpansionsVisible = visible
            }
            7 -> {
                logEvent("settings_compilations_visible", Pair("is_visible", visible.toInt()))
                AppPreferences.isCompilationsVisible = visible
            }
            8 -> {
                logEvent("settings_family_visible", Pair("is_visible", visible.toInt()))
                AppPreferences.isFamilyVisible = visible
            }
            9 -> {
                logEvent("settings_implementation_visible", Pair("is_visible", visible.toInt()))
                AppPreferences.isImplementationVisible = visible
            }
            10 -> {
                logEvent("settings_designers_visible", Pair("is_visible", visible.toInt()))
                AppPreferences.isDesignerVisible = visible
            }
            else -> throw NullPointerException()
        }
    }

    // Writes the event to the debug log and sends it to Firebase Analytics
    private fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        // bundleOf is built twice, once for the log text and once for the analytics call.
        Timber.d("Logging event $name params ${bundleOf(*params)}")
        Analytics.firebaseAnalytics.logEvent(name, bundleOf(*params))
    }
}
