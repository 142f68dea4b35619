package se.rennomex.boardgamehub.api.model

/**
 * The <threads> of a forum, which its existing adapter reads whole. Nothing in the app reads forums.
 */
class Threads
