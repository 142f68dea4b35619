/*
 * Holds small shared helpers: a regex for stripping non-digits, and an Activity extension that
 * opens the store page from a string resource.
 */
package se.rennomex.boardgamehub.util

import android.app.Activity
import android.content.Intent

import androidx.core.net.toUri

import se.rennomex.boardgamehub.R

/**
 * Matches every character that is not a digit.
 */
val nonDigitsRegex = Regex("[^0-9]")

/**
 * Opens the app's page in the store.
 */
fun Activity.redirectToPlayStore() {
    startActivity(Intent(Intent.ACTION_VIEW, getString(R.string.play_store_uri).toUri()))
}
