package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * The <threads> of a forum, one entry per <thread>. Nothing in the app reads forums.
 */
@Xml(name = "threads")
data class Threads(
    @Element(name = "thread") val threads: List<Thread>?
)
