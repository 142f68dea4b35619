/*
 * Shared test helpers: a polling wait that pumps Robolectric's main looper, and a way to open the
 * app's Room database outside the Dagger component.
 */
package se.rennomex.boardgamehub

import android.content.Context

import dagger.internal.InstanceFactory

import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

import se.rennomex.boardgamehub.db.BoardGameDatabase
import se.rennomex.boardgamehub.di.RoomModule_ProvidesBoardGameDatabaseFactory

import java.util.concurrent.TimeUnit

/**
 * Runs the main looper until [condition] holds, while the stand-ins answer on their own threads.
 */
fun waitUntil(condition: () -> Boolean) {
    // Up to 300 rounds, each of 20 ms of looper time plus a 10 ms sleep, so at least three seconds
    // of real waiting pass before the assertion fails.
    repeat(300) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("Condition not met")
}

/**
 * The app's database file, opened through the program's own factory.
 */
fun openDatabase(): BoardGameDatabase =
    RoomModule_ProvidesBoardGameDatabaseFactory(InstanceFactory.create<Context>(RuntimeEnvironment.getApplication())).get()
