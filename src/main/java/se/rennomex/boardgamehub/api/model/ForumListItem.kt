package se.rennomex.boardgamehub.api.model

/**
 * One <forum> of a forum list, which its existing adapter reads whole. Nothing in the app reads forums.
 */
class ForumListItem
