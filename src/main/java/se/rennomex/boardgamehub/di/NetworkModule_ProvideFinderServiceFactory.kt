package se.rennomex.boardgamehub.di

import com.tickaroo.tikxml.TikXml
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import se.rennomex.boardgamehub.repository.BoardGameGeekService
import se.rennomex.boardgamehub.repository.LiveDataCallAdapterFactory
import se.rennomex.boardgamehub.repository.converter.HtmlEscapeStringConverter

public class NetworkModule_ProvideFinderServiceFactory(
  private val okHttpClientProvider: Provider<OkHttpClient>
) : Factory<BoardGameGeekService> {
  /**
   * Each call builds a new Retrofit instance and service; nothing is cached here.
   */
  public override fun `get`(): BoardGameGeekService {
    val okHttpClient: OkHttpClient = okHttpClientProvider.get()
    // Retrofit rejects a base URL whose path does not end in "/", so keep the trailing slash. With
    // exceptionOnUnreadXml(false), XML elements that have no mapping are skipped instead of
    // failing the parse. HtmlEscapeStringConverter applies to every String field read.
    // The system property boardgamehub.bgg.url, when set, replaces the base URL: runs and
    // tests point it at a stand-in server.
    val service: BoardGameGeekService = Retrofit.Builder()
        .baseUrl(System.getProperty("boardgamehub.bgg.url", "https://www.boardgamegeek.com/"))
        .addConverterFactory(TikXmlConverterFactory.create(TikXml.Builder()
            .exceptionOnUnreadXml(false)
            .addTypeConverter(String::class.java, HtmlEscapeStringConverter())
            .build()))
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .client(okHttpClient)
        .build()
        .create(BoardGameGeekService::class.java)
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
    return service
  }
}
