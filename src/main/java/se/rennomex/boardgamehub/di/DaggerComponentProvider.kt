/*
 * Hands out the ApplicationComponent used for injection and view-model factories.
 */
package se.rennomex.boardgamehub.di

interface DaggerComponentProvider {
    fun getComponent(): ApplicationComponent
}
