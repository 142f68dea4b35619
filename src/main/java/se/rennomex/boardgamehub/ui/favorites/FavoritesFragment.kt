/*
 * Shows the favorites held in MainActivity's view model and lets the user import a BGG collection
 * by user name. favoriteState drives the loading view, the empty message and the list.
 * importCollection starts an import, and its errors come back through importResponse onto the user
 * name field. Everything goes through the host activity, so that activity must be MainActivity.
 */
package se.rennomex.boardgamehub.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.db.boardgame.RankedBoardGame
import se.rennomex.boardgamehub.repository.ErrorResponse
import se.rennomex.boardgamehub.ui.main.MainActivity
import se.rennomex.boardgamehub.ui.search.BoardGameAdapter
import se.rennomex.boardgamehub.util.extension.visibleIf

/**
 * The favorite games; a BGG user's collection can be imported into them by user name.
 */
class FavoritesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.favorites_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the fragment is hosted by any other activity.
        val mainActivity = activity as MainActivity
        // Favorites have no rank; the adapter takes ranked games, so each gets rank 0.
        val adapter = BoardGameAdapter(false, false) { mainActivity.showBoardGame(it.id) }
        view.findViewById<RecyclerView>(R.id.favorite_boardgames).adapter = adapter
        val loading = view.findViewById<View>(R.id.favorites_loading)
        val emptyMessage = view.findViewById<View>(R.id.empty_favorites_message)
        mainActivity.viewModel.favoriteState.observe(viewLifecycleOwner, Observer { state ->
            loading.visibleIf(FavoriteStateGetter(0, state))
            // The empty message needs the first check to fail, so it never shows together with the
            // loading view.
            emptyMessage.visibleIf { !FavoriteStateGetter(0, state)() && FavoriteStateGetter(1, state)() }
            // Every state replaces the whole list.
            adapter.updateResults(state.allFavorites.map { RankedBoardGame(it, 0) })
        })

        val username = view.findViewById<EditText>(R.id.username)
        view.findViewById<View>(R.id.import_collection_button).setOnClickListener {
            // The name is trimmed, so an entry of only spaces counts as empty and sets the field
            // error instead of starting an import.
            val user = username.text.toString().trim()
            if (user.isEmpty()) {
                username.error = getString(R.string.username_required)
            } else {
                mainActivity.viewModel.importCollection(user)
            }
        }
        // Only error responses are shown; other responses leave the field as it is.
        mainActivity.viewModel.importResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response is ErrorResponse) {
                username.error = response.errorMessage
            }
        })
    }
}
