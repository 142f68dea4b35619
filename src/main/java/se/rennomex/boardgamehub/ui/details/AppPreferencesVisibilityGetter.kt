package se.rennomex.boardgamehub.ui.details

import se.rennomex.boardgamehub.util.AppPreferences

/**
 * Gets the visibility of a UI element based on whether or not it is indicated to be hidden in the app settings
 *
 */
class AppPreferencesVisibilityGetter(private val id: Int) : () -> Boolean {

    /**
     * Id 0 reads the types setting and id 1 the description setting. Other ids throw
     * NullPointerException.
     */
    override fun invoke(): Boolean =
        when (id) {
            0 -> AppPreferences.isTypesVisible
            1 -> AppPreferences.isDescriptionVisible
            else -> throw NullPointerException()
        }
}
