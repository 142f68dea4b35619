package se.rennomex.boardgamehub

import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

/**
 * Runs the main looper until [condition] holds, while the stand-ins answer on their own threads.
 */
fun waitUntil(condition: () -> Boolean) {
    repeat(300) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("Condition not met")
}
