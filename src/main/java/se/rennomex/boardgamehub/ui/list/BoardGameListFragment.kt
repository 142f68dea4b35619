/*
 * Shows one full ranked list, hot or top, chosen by a boolean argument that newInstance writes and
 * onViewCreated reads back. The fragment gets its view model from the app factory, fills a
 * RecyclerView through BoardGameAdapter and opens a tapped game through MainActivity.
 */
package se.rennomex.boardgamehub.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.databinding.BoardgameListFragmentBinding
import se.rennomex.boardgamehub.repository.SuccessResponse
import se.rennomex.boardgamehub.ui.main.MainActivity
import se.rennomex.boardgamehub.ui.search.BoardGameAdapter
import se.rennomex.boardgamehub.util.extension.appViewModelFactory

/**
 * The full hot or top games list, ranked.
 */
class BoardGameListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BoardgameListFragmentBinding.inflate(inflater).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModelFactory = appViewModelFactory()
        val viewModel = ViewModelProvider(this, viewModelFactory).get(BoardGameListViewModel::class.java)
        // Ranked compact rows; the cast means a tap throws ClassCastException if this fragment is
        // hosted by any activity other than MainActivity.
        val boardGameAdapter = BoardGameAdapter(true, false) { (activity as MainActivity).showBoardGame(it.id) }
        view.findViewById<RecyclerView>(R.id.board_game_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = boardGameAdapter
        }
        // Observed with viewLifecycleOwner so updates stop with the view; only a SuccessResponse
        // reaches the adapter, any other response leaves the rows as they were. requireArguments
        // throws if the fragment was not built by newInstance.
        viewModel.getBoardGames(requireArguments().getBoolean(IS_HOT_LIST)).observe(viewLifecycleOwner) { result ->
            if (result is SuccessResponse) boardGameAdapter.updateResults(result.data)
        }
    }

    companion object {
        /**
         * The argument key, written only by newInstance and read only in onViewCreated.
         */
        private const val IS_HOT_LIST = "is_hot_list"

        /**
         * Use this rather than the constructor, since onViewCreated requires the IS_HOT_LIST
         * argument.
         */
        fun newInstance(isHotList: Boolean) = BoardGameListFragment().apply {
            arguments = bundleOf(IS_HOT_LIST to isHotList)
        }
    }
}
