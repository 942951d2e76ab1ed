/*
 * Supplies the OkHttpClient. It gathers four inputs from providers: a logging interceptor, a mock
 * interceptor, SharedPreferences and an AuthenticationInterceptorRefreshToken. All four go to
 * OkHttpClientModule.providesOkHttpClient, and a null result is rejected. create only stores the
 * providers. Nothing is resolved until get runs, and then each dependency is requested in the
 * order of the parameters.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mock.MockInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * If this provider is an AuthenticationInterceptorRefreshToken_Factory, resolving it also pulls
   * a SharedPreferences, a TokenApi and a RoomDaoMultiAccount from that factory's own providers.
   */
  private final Provider<AuthenticationInterceptorRefreshToken>
      authenticationInterceptorRefreshTokenProvider;

  private OkHttpClientModule_ProvidesOkHttpClientFactory(
      OkHttpClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthenticationInterceptorRefreshToken> authenticationInterceptorRefreshTokenProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationInterceptorRefreshTokenProvider = authenticationInterceptorRefreshTokenProvider;
  }

  /**
   * Each call resolves all four providers before the module method runs, so a failure in any
   * dependency surfaces here. It then builds a new client, since this factory caches nothing.
   */
  @Override
  public OkHttpClient get() {
    return
        providesOkHttpClient(
            module,
            httpLoggingInterceptorProvider.get(),
            mockInterceptorProvider.get(),
            sharedPreferencesProvider.get(),
            authenticationInterceptorRefreshTokenProvider.get());
  }

  public static OkHttpClientModule_ProvidesOkHttpClientFactory create(
      OkHttpClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthenticationInterceptorRefreshToken> authenticationInterceptorRefreshTokenProvider) {
    return new OkHttpClientModule_ProvidesOkHttpClientFactory(
        module,
        httpLoggingInterceptorProvider,
        mockInterceptorProvider,
        sharedPreferencesProvider,
        authenticationInterceptorRefreshTokenProvider);
  }

  /**
   * The static form takes the four ready values in the same order as the module method, which lets
   * callers assemble a client without providers.
   */
  public static OkHttpClient providesOkHttpClient(
      OkHttpClientModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      MockInterceptor mockInterceptor,
      SharedPreferences sharedPreferences,
      AuthenticationInterceptorRefreshToken authenticationInterceptorRefreshToken) {
    // A null client from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(
        httpLoggingInterceptor,
        mockInterceptor,
        sharedPreferences,
        authenticationInterceptorRefreshToken));
  }
}
