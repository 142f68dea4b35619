/*
 * Dagger factory for the HttpLoggingInterceptor that an OkHttpClient factory takes through its
 * provider.
 */
package se.rennomex.boardgamehub.di

import dagger.internal.Factory
import dagger.internal.Preconditions

import okhttp3.logging.HttpLoggingInterceptor

public class NetworkModule_ProvideHttpLoggingInterceptorFactory : Factory<HttpLoggingInterceptor>
    {
  public override fun `get`(): HttpLoggingInterceptor {
    val interceptor = HttpLoggingInterceptor()
    // Level NONE makes the interceptor log nothing; BASIC or BODY would show requests.
    interceptor.level = HttpLoggingInterceptor.Level.NONE
    Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method")
    return interceptor
  }

  public companion object {
    /**
     * The factory has no inputs, so one shared instance can serve every lookup.
     */
    @JvmField
    public val INSTANCE:
        NetworkModule_ProvideHttpLoggingInterceptorFactory =
        NetworkModule_ProvideHttpLoggingInterceptorFactory()
  }
}
