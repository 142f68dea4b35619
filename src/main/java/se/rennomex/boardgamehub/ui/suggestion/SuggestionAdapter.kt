/*
 * Lists stored Suggestion entries, showing each one's originalSuggestion text with a delete icon.
 * The caller pushes a whole new list through updateSuggestions. Binding gives
 * SuggestionClickListener the holder, and the holder's adapter field leads to the two constructor
 * callbacks.
 */
package se.rennomex.boardgamehub.ui.suggestion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.databinding.SuggestionItemBinding
import se.rennomex.boardgamehub.db.suggestion.Suggestion

/**
 * The stored searches; a tap on one goes to [suggestionClicked], on its delete icon to
 * [suggestionDeletedClicked].
 */
class SuggestionAdapter(
    val suggestionClicked: (Suggestion) -> Unit,
    val suggestionDeletedClicked: (Suggestion) -> Unit
) : RecyclerView.Adapter<SuggestionAdapter.ViewHolder>() {

    private var suggestions: List<Suggestion> = emptyList()

    /**
     * Replacing the list and calling notifyDataSetChanged rebinds every visible row, so any change
     * in size or order shows up.
     */
    fun updateSuggestions(suggestions: List<Suggestion>) {
        this.suggestions = suggestions
        notifyDataSetChanged()
    }

    override fun getItemCount() = suggestions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(this,
        DataBindingUtil.inflate<SuggestionItemBinding>(LayoutInflater.from(parent.context), R.layout.suggestion_item, parent, false).root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val suggestion = suggestions[position]
        holder.itemView.findViewById<TextView>(R.id.suggestion_text).text = suggestion.originalSuggestion
        holder.itemView.setOnClickListener(SuggestionClickListener(0, holder, suggestion))
        // Listeners are set again on each bind because the views are recycled. 0 marks the row's
        // listener and 1 the icon's.
        holder.itemView.findViewById<View>(R.id.delete_icon).setOnClickListener(SuggestionClickListener(1, holder, suggestion))
    }

    class ViewHolder(val adapter: SuggestionAdapter, view: View) : RecyclerView.ViewHolder(view)
}
