/*
 * Assembles the OkHttpClient by resolving a logging interceptor, a MockInterceptor and
 * SharedPreferences from their providers and passing all three to
 * OkHttpClientModule.providesOkHttpClient. Nothing is cached, so each get() repeats all three
 * lookups and asks the module for a new client. A null client is rejected with
 * NullPointerException.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mock.MockInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpClientModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  /**
   * The three provider fields each have a distinct type, so a wrong order in the constructor call
   * fails to compile instead of miswiring dependencies.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OkHttpClientModule_ProvidesOkHttpClientFactory(OkHttpClientModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<MockInterceptor> mockInterceptorProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right: the logging interceptor first, then the
    // MockInterceptor, then SharedPreferences. An exception from an earlier provider stops the
    // later ones from being queried.
    return providesOkHttpClient(module, httpLoggingInterceptorProvider.get(), mockInterceptorProvider.get(), sharedPreferencesProvider.get());
  }

  public static OkHttpClientModule_ProvidesOkHttpClientFactory create(OkHttpClientModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<MockInterceptor> mockInterceptorProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OkHttpClientModule_ProvidesOkHttpClientFactory(module, httpLoggingInterceptorProvider, mockInterceptorProvider, sharedPreferencesProvider);
  }

  /**
   * Callers that already hold the three inputs can build the client directly. Exceptions from the
   * module pass through unchanged.
   */
  public static OkHttpClient providesOkHttpClient(OkHttpClientModule instance, HttpLoggingInterceptor httpLoggingInterceptor, MockInterceptor mockInterceptor, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesOkHttpClient(httpLoggingInterceptor, mockInterceptor, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
