/*
 * Declares the BGG XML calls the repositories use, each answering LiveData of ApiResponse, which
 * LiveDataCallAdapterFactory adapts when Retrofit is built with it. Fixed parameters such as
 * stats=1 sit in the path, and Retrofit appends the @Query values after them. The xmlapi2 calls
 * take the id as a query; the xmlapi ones take it in the path.
 */
package se.rennomex.boardgamehub.repository

import androidx.lifecycle.LiveData

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import se.rennomex.boardgamehub.api.model.BggBoardGames
import se.rennomex.boardgamehub.api.model.BggCollection
import se.rennomex.boardgamehub.api.model.FamilyResponse
import se.rennomex.boardgamehub.api.model.HotBoardGames
import se.rennomex.boardgamehub.api.model.PeopleResponse
import se.rennomex.boardgamehub.api.model.PublisherResponse

/**
 * Retrofit service for BoardGameGeek's XML API.
 */
interface BoardGameGeekService {
    /**
     * type takes a hot list name, such as HotType.bggName gives.
     */
    @GET("xmlapi2/hot")
    fun getHotGames(@Query("type") type: String): LiveData<ApiResponse<HotBoardGames>>

    /**
     * The best-ranked games of one BGG ranking (its rank name, e.g. strategygames), as the same
     * ranked items as the hot list.
     */
    @GET("xmlapi2/top")
    fun getTopGames(@Query("category") category: String): LiveData<ApiResponse<HotBoardGames>>

    /**
     * types is comma-separated, for example boardgame,boardgameexpansion as FinderRepository
     * sends.
     */
    @GET("xmlapi2/search")
    fun search(@Query("query") query: String, @Query("type") types: String): LiveData<ApiResponse<BggBoardGames>>

    /**
     * commentsPageSize sets how many comments come with the game; FinderRepository passes 10.
     */
    @GET("xmlapi2/thing?stats=1&videos=1&comments=1")
    fun getBoardGame(@Query("id") id: Int, @Query("pagesize") commentsPageSize: Int): LiveData<ApiResponse<BggBoardGames>>

    /**
     * With pagesize 10, page 2 covers comments 11 to 20.
     */
    @GET("xmlapi2/thing?stats=1&comments=1")
    fun getComments(@Query("id") id: Int, @Query("page") page: Int, @Query("pagesize") pageSize: Int): LiveData<ApiResponse<BggBoardGames>>

    /**
     * A family with its games; with type boardgamecategory or boardgamemechanic the same for a
     * category or a mechanic.
     */
    @GET("xmlapi2/family")
    fun getFamily(@Query("id") id: Int, @Query("type") type: String): LiveData<ApiResponse<FamilyResponse>>

    /** A designer or an artist. */
    @GET("xmlapi/person/{id}")
    fun getPerson(@Path("id") id: Int): LiveData<ApiResponse<PeopleResponse>>

    /** A publisher. */
    @GET("xmlapi/company/{id}")
    fun getCompany(@Path("id") id: Int): LiveData<ApiResponse<PublisherResponse>>

    @GET("xmlapi2/collection")
    fun getCollection(@Query("username") user: String): LiveData<ApiResponse<BggCollection>>
}
