/*
 * Opens the top category choice through SettingsFragment, passing a TopCategorySelected callback
 * that reads this listener's public fragment.
 */
package se.rennomex.boardgamehub.ui.feed

import android.view.View

import se.rennomex.boardgamehub.ui.settings.SettingsFragment

class TopCategoryClickListener(
    val fragment: FeedFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        SettingsFragment.changeTopCategory(fragment.activity, TopCategorySelected(this))
    }
}
