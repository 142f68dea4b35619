/*
 * One page of a game's details screen, showing comments from the view model it shares with
 * DetailsFragment. Each response sets the visibility of the loading bar, the empty or error block,
 * the retry button and the list through ApiResponseAllStatesMatcher. A success swaps in a new
 * CommentAdapter over the data.
 */
package se.rennomex.boardgamehub.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.databinding.CommentsPageBinding
import se.rennomex.boardgamehub.repository.SuccessResponse
import se.rennomex.boardgamehub.util.extension.visibleIf

/**
 * The Comments page of a game's details: the first page of its BGG comments.
 */
class CommentsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return CommentsPageBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shared with the parent DetailsFragment and the other pages, so the comments survive this
        // page's view being rebuilt.
        val viewModel = DetailsFragment.detailsViewModel(this)
        val commentsList = view.findViewById<RecyclerView>(R.id.commentsList)
        commentsList.layoutManager = LinearLayoutManager(context)
        // Retry reuses loadComments, the same call as the first load.
        view.findViewById<View>(R.id.commentsRetryButton).setOnClickListener { viewModel.loadComments() }
        viewModel.comments.observe(viewLifecycleOwner) { response ->
            view.findViewById<View>(R.id.loadingBar).visibleIf(ApiResponseAllStatesMatcher(4, response))
            view.findViewById<View>(R.id.empty_container).visibleIf {
                ApiResponseAllStatesMatcher(0, response)() || ApiResponseAllStatesMatcher(1, response)()
            }
            // One TextView shows either the error text or the no-comments text, chosen by the same
            // matcher that shows the placeholder image.
            view.findViewById<TextView>(R.id.commentsEmpty).setText(
                    if (ApiResponseAllStatesMatcher(1, response)()) R.string.comments_error else R.string.no_comments)
            view.findViewById<View>(R.id.commentsEmptySubtitle).visibleIf(ApiResponseAllStatesMatcher(0, response))
            view.findViewById<View>(R.id.iv_placeholderImage).visibleIf(ApiResponseAllStatesMatcher(1, response))
            view.findViewById<View>(R.id.commentsRetryButton).visibleIf(ApiResponseAllStatesMatcher(2, response))
            commentsList.visibleIf(ApiResponseAllStatesMatcher(3, response))
            if (response is SuccessResponse) {
                // A fresh adapter is made per success, since CommentAdapter's list cannot change
                // after construction.
                commentsList.adapter = CommentAdapter(response.data)
            }
        }
        // The pager recreates this view; the comments already loaded are kept.
        if (viewModel.comments.value == null) {
            viewModel.loadComments()
        }
    }
}
