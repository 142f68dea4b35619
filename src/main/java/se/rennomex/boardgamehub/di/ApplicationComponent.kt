package se.rennomex.boardgamehub.di

/**
 * Empty interface; it is the type returned by DaggerComponentProvider.
 */
interface ApplicationComponent
