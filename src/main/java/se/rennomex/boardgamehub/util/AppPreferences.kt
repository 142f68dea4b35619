/*
 * Keeps the app's settings in one private SharedPreferences file. init must open that file before
 * any property is read or written, or the lateinit field throws. Boolean flags go through
 * BooleanPreference, keyed by the property's name. The two enum settings are stored as their
 * constant names, so a stored name that no longer matches a constant makes valueOf throw. Every
 * write uses apply, so the in-memory value changes at once and the disk write follows in the
 * background.
 */
package se.rennomex.boardgamehub.util

import android.content.Context
import android.content.SharedPreferences

import se.rennomex.boardgamehub.api.TopCategory
import se.rennomex.boardgamehub.api.YouTubeChannel

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The user's choices, kept in SharedPreferences. Every section of the information page is shown
 * until the user hides it.
 */
object AppPreferences {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    }

    /**
     * Renaming any of these properties changes its key, so the saved value is lost and the default
     * applies again.
     */
    var hasReviewed by BooleanPreference(false)
    var hasOptedOutReview by BooleanPreference(false)
    var isArtistVisible by BooleanPreference(true)
    var isPublisherVisible by BooleanPreference(true)
    var isDescriptionVisible by BooleanPreference(true)
    var isTypesVisible by BooleanPreference(true)
    var isCategoriesVisible by BooleanPreference(true)
    var isMechanicsVisible by BooleanPreference(true)
    var isExpansionsVisible by BooleanPreference(true)
    var isCompilationsVisible by BooleanPreference(true)
    var isFamilyVisible by BooleanPreference(true)
    var isImplementationVisible by BooleanPreference(true)
    var isDesignerVisible by BooleanPreference(true)

    /**
     * The ranking the feed's top games come from.
     */
    var topCategory: TopCategory
        get() = TopCategory.valueOf(preferences.getString("topCategory", null) ?: TopCategory.BOARDGAME.name)
        set(value) = preferences.edit().putString("topCategory", value.name).apply()

    /**
     * The channel whose videos the feed shows.
     */
    var youTubeChannel: YouTubeChannel
        get() = YouTubeChannel.valueOf(preferences.getString("youTubeChannel", null) ?: YouTubeChannel.values().first().name)
        set(value) = preferences.edit().putString("youTubeChannel", value.name).apply()

    /**
     * A Boolean stored under the property's own name.
     */
    private class BooleanPreference(private val defaultValue: Boolean) : ReadWriteProperty<Any, Boolean> {
        // Reads the flag under the property's name, falling back to the default given at
        // declaration when it was never set.
        override fun getValue(thisRef: Any, property: KProperty<*>) =
            preferences.getBoolean(property.name, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
            preferences.edit().putBoolean(property.name, value).apply()
    }
}
