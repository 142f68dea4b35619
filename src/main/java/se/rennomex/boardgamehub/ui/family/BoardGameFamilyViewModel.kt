/*
 * Loads a game family from FinderRepository by id through a switchMap on familyId. loadFamily sets
 * a new id only when it differs, and retry sets the same id again so the request repeats.
 */
package se.rennomex.boardgamehub.ui.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import se.rennomex.boardgamehub.api.model.BggBoardGameFamily
import se.rennomex.boardgamehub.repository.ApiResponse
import se.rennomex.boardgamehub.repository.FinderRepository
import se.rennomex.boardgamehub.repository.MockedRepository

import javax.inject.Inject

class BoardGameFamilyViewModel @Inject constructor(
    private val mockedRepository: MockedRepository,
    private val finderRepository: FinderRepository
) : ViewModel() {

    /**
     * Empty until loadFamily runs; until then switchMap makes no request and family emits nothing.
     */
    private val familyId = MutableLiveData<Int>()

    val family: LiveData<ApiResponse<BggBoardGameFamily>> = familyId.switchMap { finderRepository.getFamily(it) }

    fun loadFamily(id: Int) {
        if (familyId.value != id) {
            familyId.value = id
        }
    }

    fun retry() {
        familyId.value = familyId.value
    }
}
