/*
 * Loads one property of a game, keyed by the game id together with a PropertyType. loadProperty
 * sets the key only when it differs, switchMap turns each key into a PropertyRepository request,
 * and retry sets the key again so the request repeats.
 */
package se.rennomex.boardgamehub.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import se.rennomex.boardgamehub.db.boardgamemeta.BoardGameProperty
import se.rennomex.boardgamehub.db.boardgamemeta.PropertyType
import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.MockedRepository
import se.rennomex.boardgamehub.repository.PropertyRepository

import javax.inject.Inject

class PropertyViewModel @Inject constructor(
    private val mockedRepository: MockedRepository,
    private val propertyRepository: PropertyRepository
) : ViewModel() {

    /**
     * Pairs compare by both parts: calling loadProperty(5, a) twice fetches once, while calling it
     * with (5, b) afterwards fetches again.
     */
    private val propertyKey = MutableLiveData<Pair<Int, PropertyType>>()

    val property: LiveData<ApiResponse<BoardGameProperty>> =
        propertyKey.switchMap { (id, type) -> propertyRepository.getProperty(id, type) }

    fun loadProperty(id: Int, type: PropertyType) {
        if (propertyKey.value != id to type) {
            propertyKey.value = id to type
        }
    }

    /**
     * Sets the current key again so switchMap asks the repository anew.
     */
    fun retry() {
        propertyKey.value = propertyKey.value
    }
}
