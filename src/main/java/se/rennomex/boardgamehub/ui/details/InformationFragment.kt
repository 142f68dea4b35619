/*
 * Draws the Information page from the DetailsViewModel it shares with the other pages. Each
 * SuccessResponse of the game runs show, which fills the texts, sets visibility through predicate
 * objects and rebuilds every chip group. section is the common path for link lists: it sets a
 * root's visibility and replaces its chips with one per link, each running the given handler.
 * Between calls the fragment keeps the expansions flag, which showExpansions reads, and the
 * weight, which showWeightDialog reads. The dialog and share helpers build their output from that
 * kept state or from their arguments.
 */
package se.rennomex.boardgamehub.ui.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.api.GameType
import se.rennomex.boardgamehub.api.LinkType
import se.rennomex.boardgamehub.api.PollType
import se.rennomex.boardgamehub.databinding.InformationPageBinding
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.repository.SuccessResponse
import se.rennomex.boardgamehub.ui.common.BoardGameDetailsPredicate
import se.rennomex.boardgamehub.ui.common.RecommendedAgeDialog
import se.rennomex.boardgamehub.ui.family.BoardGameFamilyDialog
import se.rennomex.boardgamehub.ui.main.MainActivity
import se.rennomex.boardgamehub.util.extension.visibleIf

/**
 * The Information page of a game's details: its facts, description, links and rankings.
 */
class InformationFragment : Fragment() {

    /**
     * Set in onViewCreated from DetailsFragment, so this page reads the same game as the other
     * pages.
     */
    private lateinit var viewModel: DetailsViewModel

    var isDescriptionExpanded = false
    /**
     * Not reset in onViewCreated, unlike the description flag, so a recreated page keeps the
     * expansions open or closed as before.
     */
    private var isExpansionsExpanded = false
    /**
     * Average weight of the last shown game; showWeightDialog reads it.
     */
    private var weight = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return InformationPageBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = DetailsFragment.detailsViewModel(this)
        // A new view starts with the description collapsed, also when the pager recreates it.
        isDescriptionExpanded = false
        // The layout manager is set once per view; show only replaces the adapter.
        view.findViewById<RecyclerView>(R.id.ranking_list).layoutManager = LinearLayoutManager(context)
        view.findViewById<View>(R.id.show_more_text).setOnClickListener(DescriptionToggleClickListener(0, this))
        view.findViewById<View>(R.id.expand_description).setOnClickListener(DescriptionToggleClickListener(0, this))
        view.findViewById<View>(R.id.complexity_root).setOnClickListener(DescriptionToggleClickListener(1, this))
        // The click only writes the favorite; the icon changes when isFavorite emits the new
        // state.
        view.findViewById<View>(R.id.favorite_image).setOnClickListener { viewModel.toggleFavorite() }
        viewModel.isFavorite.observe(viewLifecycleOwner) {
            view.findViewById<ImageView>(R.id.favorite_image).setImageResource(if (it) R.drawable.ic_favorite else R.drawable.ic_favorite_off)
        }
        // Loading and error responses change nothing here, so the page keeps the last game until a
        // new one succeeds.
        viewModel.boardGame.observe(viewLifecycleOwner) {
            if (it is SuccessResponse) {
                show(view, it.data)
            }
        }
    }

    private fun show(view: View, boardGame: BoardGame) {
        view.findViewById<TextView>(R.id.min_age).text = getString(R.string.min_age_value, boardGame.minAge)
        view.findViewById<View>(R.id.min_age_root).apply {
            // A null minAge counts as 0, so the row shows only for an age above zero.
            visibleIf { (boardGame.minAge ?: 0) > 0 }
            // Takes the first suggested-age poll that has votes; when there is none, tapping the
            // row does nothing.
            val agePoll = boardGame.polls.firstOrNull { it.pollType == PollType.SUGGESTED_PLAYERAGE && it.totalVotes > 0 }
            setOnClickListener { agePoll?.let { RecommendedAgeDialog.newInstance(it).show(parentFragmentManager, null) } }
        }
        view.findViewById<TextView>(R.id.players_text).text = getString(R.string.player_range, boardGame.minPlayers, boardGame.maxPlayers)
        view.findViewById<View>(R.id.players_image).visibleIf(BoardGameDetailsPredicate(8, boardGame))
        view.findViewById<View>(R.id.players_text).visibleIf(BoardGameDetailsPredicate(9, boardGame))
        view.findViewById<TextView>(R.id.time_text).text = getString(R.string.playing_time_value, boardGame.playingTime)
        view.findViewById<View>(R.id.time_image).visibleIf(BoardGameDetailsPredicate(0, boardGame))
        view.findViewById<View>(R.id.time_text).visibleIf(BoardGameDetailsPredicate(1, boardGame))

        view.findViewById<View>(R.id.boardgame_type).setOnClickListener(BoardGameActionClickListener(0, this, boardGame))
        view.findViewById<View>(R.id.share_image).setOnClickListener(BoardGameActionClickListener(1, this, boardGame))
        // Opens the game's BGG page in whichever app handles ACTION_VIEW for that address.
        view.findViewById<View>(R.id.browser_image).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, boardGameUrl(boardGame.id).toUri()))
        }

        // For a game with an average weight of 2.5, both the text and the later dialog show 2.5; a
        // game without statistics gives 0.0.
        weight = boardGame.statistics?.averageWeight ?: 0.0
        view.findViewById<TextView>(R.id.complexity_text).text = getString(R.string.weight_value, weight)
        view.findViewById<View>(R.id.complexity_root).visibleIf(BoardGameDetailsPredicate(5, boardGame))
        view.findViewById<RecyclerView>(R.id.ranking_list).apply {
            // A game without statistics gets an empty rank list rather than null.
            adapter = RankAdapter(boardGame.statistics?.ranks.orEmpty())
            visibleIf(BoardGameDetailsPredicate(5, boardGame))
        }

        view.findViewById<TextView>(R.id.description_text).text = boardGame.description
        view.findViewById<View>(R.id.description_root).visibleIf(AppPreferencesVisibilityGetter(1))

        view.findViewById<View>(R.id.type_root).visibleIf(AppPreferencesVisibilityGetter(0))
        view.findViewById<ChipGroup>(R.id.type_chips).apply {
            // show runs again on every successful emission, so the old chip is removed first; the
            // new chip gets the same listener, index 0, as the type view above.
            removeAllViews()
            addView(Chip(context).apply {
                setText(typeName(boardGame.type))
                setOnClickListener(BoardGameActionClickListener(0, this@InformationFragment, boardGame))
            })
        }

        // Opens a linked game in the details screen; the cast requires the host activity to be
        // MainActivity and throws otherwise.
        val openBoardGame = { link: BoardGame.Link -> (requireActivity() as MainActivity).showBoardGame(link.id) }
        section(view, R.id.category_root, R.id.category_chips, LinkSectionVisibilityPredicate(0, boardGame), boardGame.getLinks(LinkType.CATEGORY), InformationLinkClickHandler(0, this))
        section(view, R.id.mechanics_root, R.id.mechanics_chips, LinkSectionVisibilityPredicate(1, boardGame), boardGame.getLinks(LinkType.MECHANIC), InformationLinkClickHandler(1, this))
        // Drawn through showExpansions rather than section directly, so the expanded flag decides
        // how many chips appear.
        showExpansions(view, boardGame, openBoardGame)
        view.findViewById<View>(R.id.expand_expansions_root).apply {
            visibleIf(LinkSectionVisibilityPredicate(3, boardGame))
            // Flips the flag and redraws only the expansions section; the rest of the page stays
            // as it is.
            setOnClickListener {
                isExpansionsExpanded = !isExpansionsExpanded
                showExpansions(view, boardGame, openBoardGame)
            }
        }
        section(view, R.id.compilations_root, R.id.compilations_chips, LinkSectionVisibilityPredicate(4, boardGame), boardGame.getLinks(LinkType.COMPILATION), openBoardGame)
        section(view, R.id.implementation_root, R.id.implementation_chips, LinkSectionVisibilityPredicate(5, boardGame), boardGame.getLinks(LinkType.IMPLEMENTATION), openBoardGame)
        // A family opens a bottom sheet, given its name and id, instead of the details screen.
        section(view, R.id.family_root, R.id.family_chips, LinkSectionVisibilityPredicate(6, boardGame), boardGame.getLinks(LinkType.FAMILY)) {
            BoardGameFamilyDialog.newInstance(it.value, it.id).show(parentFragmentManager, null)
        }
        // Integrations use a plain hasLink lambda for visibility instead of a predicate object.
        section(view, R.id.integration_root, R.id.integration_chips, { boardGame.hasLink(LinkType.INTEGRATION) }, boardGame.getLinks(LinkType.INTEGRATION), openBoardGame)
        section(view, R.id.designer_root, R.id.designer_chips, LinkSectionVisibilityPredicate(7, boardGame), boardGame.getLinks(LinkType.DESIGNER), InformationLinkClickHandler(2, this))
        section(view, R.id.artist_root, R.id.artist_chips, LinkSectionVisibilityPredicate(8, boardGame), boardGame.getLinks(LinkType.ARTIST), InformationLinkClickHandler(3, this))
        section(view, R.id.publisher_root, R.id.publisher_chips, LinkSectionVisibilityPredicate(9, boardGame), boardGame.getLinks(LinkType.PUBLISHER), InformationLinkClickHandler(4, this))
    }

    /**
     * Collapsed, the expansions section shows only the first expansion.
     */
    private fun showExpansions(view: View, boardGame: BoardGame, openBoardGame: (BoardGame.Link) -> Unit) {
        val expansions = boardGame.getLinks(LinkType.EXPANSION)
        // With five expansions, the collapsed state shows one chip and the expanded state all
        // five; the visibility predicate gets the whole game either way.
        section(view, R.id.expansions_root, R.id.expansion_chips, LinkSectionVisibilityPredicate(2, boardGame),
                if (isExpansionsExpanded) expansions else expansions.take(1), openBoardGame)
        view.findViewById<TextView>(R.id.show_more_expansions_text).setText(if (isExpansionsExpanded) R.string.show_less else R.string.show_more)
    }

    /**
     * Shows the section per [isVisible], with a chip for each link that runs [onLinkClicked].
     */
    private fun section(view: View, rootId: Int, chipsId: Int, isVisible: () -> Boolean, links: List<BoardGame.Link>, onLinkClicked: (BoardGame.Link) -> Unit) {
        // Visibility comes from the lambda; the chips are rebuilt whether the section is visible
        // or not.
        view.findViewById<View>(rootId).visibleIf(isVisible)
        view.findViewById<ChipGroup>(chipsId).apply {
            // Clears the chips from the previous call, since show and showExpansions fill the same
            // group again.
            removeAllViews()
            links.forEach { link ->
                addView(Chip(context).apply {
                    text = link.value
                    // Each listener captures its own link, so a click passes exactly that link to
                    // the handler.
                    setOnClickListener { onLinkClicked(link) }
                })
            }
        }
    }

    /**
     * Uses weight as the last show set it; before any game has been shown it reads 0.0.
     */
    fun showWeightDialog() {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.weight)
                .setMessage(getString(R.string.weight_description, weight))
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    /**
     * The when must cover every GameType, so a new type needs a description here and a name in
     * typeName before the code compiles.
     */
    fun showBoardGameTypeDialog(type: GameType) {
        AlertDialog.Builder(requireContext())
                .setTitle(typeName(type))
                .setMessage(when (type) {
                    GameType.BOARDGAME -> R.string.type_boardgame_description
                    GameType.BOARDGAME_EXPANSION -> R.string.type_expansion_description
                    GameType.BOARDGAME_ACCESSORY -> R.string.type_accessory_description
                })
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    /**
     * Sends plain text with the name as subject and a body holding the name and the page address;
     * the chooser lets the user pick the app each time.
     */
    fun shareBoardGame(id: Int, name: String) {
        val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, name)
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_boardgame_text, name, boardGameUrl(id)))
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    /**
     * Gives the string resource for the type's name, used by the type chip and as the type
     * dialog's title.
     */
    private fun typeName(type: GameType) = when (type) {
        GameType.BOARDGAME -> R.string.type_boardgame
        GameType.BOARDGAME_EXPANSION -> R.string.type_expansion
        GameType.BOARDGAME_ACCESSORY -> R.string.type_accessory
    }

    /**
     * The game's BGG page address, built from its id; the browser button and sharing both use it.
     */
    private fun boardGameUrl(id: Int) = "https://boardgamegeek.com/boardgame/$id"
}
