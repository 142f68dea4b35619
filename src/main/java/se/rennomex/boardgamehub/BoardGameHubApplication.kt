/*
 * Application entry point that, when the process starts, plants a debug log tree, stores the
 * analytics instance and initialises preferences. The dependency graph is built only on the first
 * getComponent call, and the same component is returned after that.
 */
package se.rennomex.boardgamehub

import android.app.Application

import com.google.firebase.analytics.FirebaseAnalytics

import se.rennomex.boardgamehub.analytics.Analytics
import se.rennomex.boardgamehub.di.ApplicationComponent
import se.rennomex.boardgamehub.di.DaggerApplicationComponent
import se.rennomex.boardgamehub.di.DaggerComponentProvider
import se.rennomex.boardgamehub.util.AppPreferences

import timber.log.Timber

class BoardGameHubApplication : Application(), DaggerComponentProvider {

    private val component by lazy { DaggerApplicationComponent(this) }

    override fun getComponent(): ApplicationComponent = component

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Must run before anything reads Analytics.firebaseAnalytics, which is lateinit.
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AppPreferences.init(this)
    }
}
