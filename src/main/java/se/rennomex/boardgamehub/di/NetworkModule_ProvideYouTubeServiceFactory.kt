package se.rennomex.boardgamehub.di

import com.google.gson.Gson

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import se.rennomex.boardgamehub.repository.LiveDataCallAdapterFactory
import se.rennomex.boardgamehub.repository.YouTubeService

public class NetworkModule_ProvideYouTubeServiceFactory(
  private val okHttpClientProvider: Provider<OkHttpClient>
) : Factory<YouTubeService> {
  /**
   * Each call builds a new Retrofit instance and service.
   */
  public override fun `get`(): YouTubeService {
    val okHttpClient: OkHttpClient = okHttpClientProvider.get()
    // The trailing slash is required by Retrofit. Gson() uses default settings, so JSON names must
    // match the field names.
    // The system property boardgamehub.youtube.url, when set, replaces the base URL: runs and
    // tests point it at a stand-in server.
    val service: YouTubeService = Retrofit.Builder()
        .baseUrl(System.getProperty("boardgamehub.youtube.url", "https://www.googleapis.com/"))
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .client(okHttpClient)
        .build()
        .create(YouTubeService::class.java)
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
    return service
  }
}
