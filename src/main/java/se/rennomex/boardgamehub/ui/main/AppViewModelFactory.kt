/*
 * Serves ViewModelProvider by looking up the requested class in an injected map and calling that
 * class's Provider, so each view model gets its dependencies from injection rather than from a
 * constructor call here.
 */
package se.rennomex.boardgamehub.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds each view model from the component's map of view model providers.
 */
class AppViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only exact class keys match: an unregistered class throws here instead of being built;
        // the unchecked cast below holds as long as each key is bound to a provider of that same
        // class.
        val creator = creators[modelClass] ?: throw IllegalArgumentException("Unknown view model $modelClass")
        return creator.get() as T
    }
}
