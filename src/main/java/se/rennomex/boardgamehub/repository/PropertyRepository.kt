/*
 * Resolves a game's property to a stored name and description, checking the cache first. On a
 * miss, getProperty hands over to fetch, whose service LiveData drives the rest. store writes the
 * result before answering.
 */
package se.rennomex.boardgamehub.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import se.rennomex.boardgamehub.api.LinkType
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGameProperty
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyDao
import se.rennomex.boardgamehub.db.boardgamemeta.BoardGamePropertyRepository
import se.rennomex.boardgamehub.db.boardgamemeta.PropertyType

import javax.inject.Inject

class PropertyRepository @Inject constructor(
    private val boardGameGeekService: BoardGameGeekService,
    private val propertyDao: BoardGamePropertyDao,
    private val propertyRepository: BoardGamePropertyRepository
) {
    /**
     * A property's name and description: a LoadingResponse first, then the property from
     * boardgame_property_table when it is cached there, else from BGG, which is then cached.
     */
    fun getProperty(id: Int, propertyType: PropertyType): LiveData<ApiResponse<BoardGameProperty>> = liveData {
        emit(LoadingResponse())
        // The cache is read once when the block starts, so later changes to the row do not reach
        // this LiveData.
        val cached = propertyDao.getProperty(id, propertyType)
        if (cached != null) {
            emit(SuccessResponse(cached))
        } else {
            // emitSource relays the fetch's own LoadingResponse and then its result. An error from
            // BGG reaches the caller with nothing cached.
            emitSource(fetch(id, propertyType))
        }
    }

    /**
     * People and companies have their own BGG calls; categories and mechanics come from the
     * family call with their type.
     */
    private fun fetch(id: Int, propertyType: PropertyType): LiveData<ApiResponse<BoardGameProperty>> = when (propertyType) {
        PropertyType.DESIGNER, PropertyType.ARTIST ->
            boardGameGeekService.getPerson(id).mapResponse { store(id, it.person.name, it.person.description, propertyType) }
        PropertyType.PUBLISHER ->
            boardGameGeekService.getCompany(id).mapResponse { store(id, it.company.name, it.company.description, propertyType) }
        PropertyType.BOARD_GAME_CATEGORY, PropertyType.BOARD_GAME_MECHANIC -> {
            // For example, BOARD_GAME_CATEGORY maps to LinkType.CATEGORY, whose bggName is sent as
            // the family type.
            val linkType = if (propertyType == PropertyType.BOARD_GAME_CATEGORY) LinkType.CATEGORY else LinkType.MECHANIC
            boardGameGeekService.getFamily(id, linkType.bggName).mapResponse {
                // The first listed name is taken as the property's name.
                store(id, it.boardgameFamily.names.first().value, it.boardgameFamily.description, propertyType)
            }
        }
    }

    private suspend fun store(id: Int, name: String, description: String, propertyType: PropertyType): ApiResponse<BoardGameProperty> {
        // The Int id is widened to the Long the entity holds.
        val property = BoardGameProperty(id.toLong(), name, description, propertyType)
        propertyRepository.insertOrUpdate(property)
        return SuccessResponse(property)
    }
}
