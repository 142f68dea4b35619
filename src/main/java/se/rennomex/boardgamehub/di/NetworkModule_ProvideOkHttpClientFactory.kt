/*
 * Dagger factory that builds an OkHttpClient whose only customisation is the injected logging
 * interceptor. Each get call builds a fresh client, and the Retrofit service factories receive it
 * through their OkHttpClient providers.
 */
package se.rennomex.boardgamehub.di

import android.content.Context

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

public class NetworkModule_ProvideOkHttpClientFactory(
  private val contextProvider: Provider<Context>,
  private val loggingInterceptorProvider: Provider<HttpLoggingInterceptor>
) : Factory<OkHttpClient> {
  public override fun `get`(): OkHttpClient {
    // The context is resolved but not used when building the client
    val context: Context = contextProvider.get()
    val loggingInterceptor: HttpLoggingInterceptor = loggingInterceptorProvider.get()
    // addInterceptor registers an application interceptor, which sees each call once, whatever
    // redirects or retries follow.
    val client = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .build()
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method")
    return client
  }
}
