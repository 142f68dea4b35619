/*
 * Hosts a game's detail screen. It loads the game into a DetailsViewModel scoped to this fragment.
 * Its three pages, created by the pager as child fragments, reach that same view model through
 * detailsViewModel. Header and pager visibility follow each board game response, and a success
 * fills the header.
 */
package se.rennomex.boardgamehub.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import java.text.NumberFormat

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.databinding.DetailsFragmentBinding
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.repository.SuccessResponse
import se.rennomex.boardgamehub.ui.common.ApiResponseAnyStateMatcher
import se.rennomex.boardgamehub.ui.common.BoardGameDetailsPredicate
import se.rennomex.boardgamehub.util.extension.visibleIf
import se.rennomex.boardgamehub.util.extension.appViewModelFactory

/**
 * A game's details: a header with its name, year and rating, and the pages Information, Comments
 * and Videos.
 */
class DetailsFragment : Fragment() {

    private lateinit var viewModel: DetailsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DetailsFragmentBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = detailsViewModel(this)
        // The id comes from the arguments set by newInstance; getInt gives 0 when the key is
        // absent.
        viewModel.loadBoardGame(requireArguments().getInt("boardgame_id"))

        val viewPager = view.findViewById<ViewPager>(R.id.viewpager)
        val pageTitles = resources.getStringArray(R.array.details_pages)
        // childFragmentManager makes the pages child fragments, which detailsViewModel relies on.
        // With this behavior only the visible page reaches resumed; the others stay started.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pageTitles.size

            // Positions must match the details_pages titles: 0 is Information, 1 is Comments, and
            // any other is Videos.
            override fun getItem(position: Int) = when (position) {
                0 -> InformationFragment()
                1 -> CommentsFragment()
                else -> VideosFragment()
            }

            override fun getPageTitle(position: Int) = pageTitles[position]
        }
        view.findViewById<TabLayout>(R.id.fragment_shared_toolbar_details_tablayout).setupWithViewPager(viewPager)
        view.findViewById<Button>(R.id.txt_title).setOnClickListener { viewModel.retry() }

        viewModel.boardGame.observe(viewLifecycleOwner) { response ->
            view.findViewById<View>(R.id.backdrop).visibleIf(ApiResponseAnyStateMatcher(0, response))
            // Two matcher results are combined, so the bar shows while either holds.
            view.findViewById<View>(R.id.details_loading_bar).visibleIf {
                ApiResponseAnyStateMatcher(1, response)() || ApiResponseAnyStateMatcher(2, response)()
            }
            viewPager.visibleIf(ApiResponseAnyStateMatcher(4, response))
            if (response is SuccessResponse) {
                // The header is filled only on success; other states leave its last text in place.
                showHeader(view, response.data)
            }
        }
    }

    private fun showHeader(view: View, boardGame: BoardGame) {
        view.findViewById<TextView>(R.id.variantThumb).text = boardGame.primaryName()
        view.findViewById<TextView>(R.id.fragment_share_body).apply {
            // The year is written even when hidden; the predicate decides whether it shows.
            text = boardGame.yearPublished.toString()
            visibleIf(BoardGameDetailsPredicate(3, boardGame))
        }
        view.findViewById<View>(R.id.txtRankYear).visibleIf(BoardGameDetailsPredicate(6, boardGame))
        view.findViewById<View>(R.id.txtUsersRatedRating).visibleIf(BoardGameDetailsPredicate(6, boardGame))
        view.findViewById<TextView>(R.id.short_description).visibleIf(BoardGameDetailsPredicate(7, boardGame))
        view.findViewById<TextView>(R.id.txtUsersRatedAvatar).visibleIf(BoardGameDetailsPredicate(7, boardGame))
        // A game without statistics keeps whatever text these two views had, while their
        // visibility is still set above.
        boardGame.statistics?.let {
            view.findViewById<TextView>(R.id.short_description).text = getString(R.string.average_rating, it.average)
            // Grouped by the default locale, so 12345 shows as 12,345 in English.
            view.findViewById<TextView>(R.id.txtUsersRatedAvatar).text = NumberFormat.getNumberInstance().format(it.usersRated)
        }
    }

    companion object {
        fun newInstance(boardGameId: Int) = DetailsFragment().apply {
            arguments = bundleOf("boardgame_id" to boardGameId)
        }

        /**
         * The view model of the details screen that [fragment] is, or is a page of.
         */
        fun detailsViewModel(fragment: Fragment): DetailsViewModel {
            // A page's parent is the DetailsFragment, so both resolve to the same owner and
            // ViewModelProvider hands back one shared instance. Called from a fragment with no
            // parent, this throws.
            val owner = fragment as? DetailsFragment ?: fragment.requireParentFragment()
            // The factory is used only when no instance exists yet for the owner.
            val factory = fragment.appViewModelFactory()
            return ViewModelProvider(owner, factory).get(DetailsViewModel::class.java)
        }
    }
}
