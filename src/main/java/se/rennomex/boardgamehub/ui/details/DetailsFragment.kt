package se.rennomex.boardgamehub.ui.details

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * A game's details.
 */
class DetailsFragment : Fragment() {

    companion object {
        fun newInstance(boardGameId: Int) = DetailsFragment().apply {
            arguments = bundleOf("boardgame_id" to boardGameId)
        }
    }
}
