/*
 * Exposes the fragment's review-prompt check as a no-argument Boolean function.
 */
package se.rennomex.boardgamehub.ui.feed

class ReviewPromptCondition(private val fragment: FeedFragment) : () -> Boolean {

    override fun invoke() = fragment.shouldPromptForReview()
}
