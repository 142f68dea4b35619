package se.rennomex.boardgamehub.di

import se.rennomex.boardgamehub.ui.main.AppViewModelFactory
import se.rennomex.boardgamehub.ui.video.VideoPlayerActivity

/**
 * The type returned by DaggerComponentProvider: what the screens take from the component.
 */
interface ApplicationComponent {
    fun inject(activity: VideoPlayerActivity)

    fun appViewModelFactory(): AppViewModelFactory
}
