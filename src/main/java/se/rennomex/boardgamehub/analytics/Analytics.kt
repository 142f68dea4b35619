/*
 * Shared analytics instance; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package se.rennomex.boardgamehub.analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's one FirebaseAnalytics, set when the application starts.
 */
object Analytics {
    lateinit var firebaseAnalytics: FirebaseAnalytics
}
