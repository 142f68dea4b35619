/*
 * Bottom sheet that loads one game family through its own BoardGameFamilyViewModel, using the id
 * in its arguments. newInstance stores the name and the id. onViewCreated shows the name at once,
 * observes the family response to switch between loading, error and content, and only then asks
 * the view model to load. A tap on a game closes the sheet and opens that game in MainActivity.
 */
package se.rennomex.boardgamehub.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.repository.SuccessResponse
import se.rennomex.boardgamehub.ui.main.MainActivity
import se.rennomex.boardgamehub.util.extension.visibleIf
import se.rennomex.boardgamehub.util.extension.appViewModelFactory

/**
 * Bottom sheet with a family of games: its BGG description and its games; a game opens its details.
 */
class BoardGameFamilyDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.boardgame_family_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val factory = appViewModelFactory()
        // Scoped to this dialog, so the family's state lives as long as the dialog does and is not
        // shared with other sheets.
        val viewModel = ViewModelProvider(this, factory).get(BoardGameFamilyViewModel::class.java)
        // The title comes from the arguments and shows before any loading.
        view.findViewById<TextView>(R.id.family_title).text = requireArguments().getString("family_name")
        view.findViewById<View>(R.id.family_try_again_button).setOnClickListener { viewModel.retry() }
        viewModel.family.observe(viewLifecycleOwner) { response ->
            view.findViewById<View>(R.id.family_loading).visibleIf(ApiResponseLoadingErrorSuccessMatcher(0, response))
            view.findViewById<View>(R.id.family_error).visibleIf(ApiResponseLoadingErrorSuccessMatcher(1, response))
            view.findViewById<View>(R.id.family_content).visibleIf(ApiResponseLoadingErrorSuccessMatcher(2, response))
            if (response is SuccessResponse) {
                view.findViewById<TextView>(R.id.family_description).text = response.data.description
                view.findViewById<ChipGroup>(R.id.family_games).apply {
                    // Old chips are removed, since each success fills the group again.
                    removeAllViews()
                    response.data.boardGames().forEach { boardGame ->
                        addView(Chip(context).apply {
                            text = boardGame.primaryName()
                            setOnClickListener {
                                // The activity is fetched before dismiss, so showing the game does
                                // not depend on this dialog still being attached once it is
                                // closed.
                                val activity = requireActivity() as MainActivity
                                dismiss()
                                activity.showBoardGame(boardGame.id)
                            }
                        })
                    }
                }
            }
        }
        // Runs after the observer is set; when the view is recreated with the same id, loadFamily
        // skips the request and the kept response is delivered again.
        viewModel.loadFamily(requireArguments().getInt("family_id"))
    }

    companion object {
        /**
         * The keys must match the ones onViewCreated reads; a dialog built without newInstance has
         * no arguments, and requireArguments then throws.
         */
        fun newInstance(name: String, id: Int) = BoardGameFamilyDialog().apply {
            arguments = bundleOf("family_name" to name, "family_id" to id)
        }
    }
}
