/*
 * When a top category is picked, puts the category's name resource into the best_top_category
 * string as the section title, then reloads the top games; the fragment's view must exist.
 */
package se.rennomex.boardgamehub.ui.feed

import android.widget.TextView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.api.TopCategory

class TopCategorySelected(
    private val listener: TopCategoryClickListener
) : (TopCategory) -> Unit {

    override fun invoke(topCategory: TopCategory) {
        val fragment = listener.fragment
        val categoryName = fragment.getString(topCategory.categoryName)
        fragment.requireView().findViewById<TextView>(R.id.top_category_title).text =
            fragment.getString(R.string.best_top_category, categoryName)
        fragment.feedViewModel.loadTopGames()
    }
}
