/*
 * Supplies a TokenApi without taking a ready Retrofit from the container. It gathers four pieces,
 * a base URL string, an AdaptiveConverterFactory, an HttpLoggingInterceptor and an
 * RxJava2CallAdapterFactory, and passes them to ApiModule.provideTokenApi. Each piece comes from
 * its own provider stored at construction. Get resolves all four in parameter order on every call,
 * and the module's result is checked for null before it is returned.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.AdaptiveConverterFactory;
import com.cysania.alrarel2.mvp.model.network.api.TokenApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Singleton scope and the Named qualifier are recorded only as metadata. No TokenApi is cached
 * here, so each get call reaches the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvideTokenApiFactory implements Factory<TokenApi> {
  private final ApiModule module;

  /**
   * The base URL arrives as a plain String through a provider, so the container must hold a String
   * binding for it.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<AdaptiveConverterFactory> adaptiveConverterFactoryProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  private ApiModule_ProvideTokenApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<AdaptiveConverterFactory> adaptiveConverterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.adaptiveConverterFactoryProvider = adaptiveConverterFactoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  @Override
  public TokenApi get() {
    // The base URL, converter factory, logging interceptor and call adapter factory are resolved
    // in that order on each call. An exception from any provider stops the call before the module
    // runs.
    return provideTokenApi(module, baseUrlProvider.get(), adaptiveConverterFactoryProvider.get(), httpLoggingInterceptorProvider.get(), rxJava2CallAdapterFactoryProvider.get());
  }

  public static ApiModule_ProvideTokenApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider,
      Provider<AdaptiveConverterFactory> adaptiveConverterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    // create only stores the five references; no provider is asked for a value at this point.
    return new ApiModule_ProvideTokenApiFactory(module, baseUrlProvider, adaptiveConverterFactoryProvider, httpLoggingInterceptorProvider, rxJava2CallAdapterFactoryProvider);
  }

  public static TokenApi provideTokenApi(ApiModule instance, String baseUrl,
      AdaptiveConverterFactory adaptiveConverterFactory,
      HttpLoggingInterceptor httpLoggingInterceptor,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    // A null TokenApi from the module results in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenApi(baseUrl, adaptiveConverterFactory, httpLoggingInterceptor, rxJava2CallAdapterFactory));
  }
}
