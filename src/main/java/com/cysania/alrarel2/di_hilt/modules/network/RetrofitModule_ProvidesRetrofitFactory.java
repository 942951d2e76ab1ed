/*
 * Builds a Named-qualified Retrofit through the module's providesRetrofit, combining a URL string,
 * the project's AdaptiveConverterFactory, an OkHttpClient and an RxJava2 call adapter factory. It
 * takes the same four inputs as the payment Retrofit factory but calls a different module method.
 * create only stores the providers. Each get() resolves the four dependencies and passes them
 * through the static helper, which calls the module and turns a null result into an exception.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.AdaptiveConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Singleton is recorded only as metadata; this class keeps no Retrofit, and each get() calls the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * This class does not choose the Named string; the provider passed to create decides it.
   */
  private final Provider<String> urlProvider;

  private final Provider<AdaptiveConverterFactory> adaptiveConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  private RetrofitModule_ProvidesRetrofitFactory(RetrofitModule module,
      Provider<String> urlProvider,
      Provider<AdaptiveConverterFactory> adaptiveConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.adaptiveConverterFactoryProvider = adaptiveConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved left to right. If one provider throws, the later providers are not
    // asked and the module call is skipped.
    return providesRetrofit(module, urlProvider.get(), adaptiveConverterFactoryProvider.get(), okHttpClientProvider.get(), rxJavaCallAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitFactory create(RetrofitModule module,
      Provider<String> urlProvider,
      Provider<AdaptiveConverterFactory> adaptiveConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    return new RetrofitModule_ProvidesRetrofitFactory(module, urlProvider, adaptiveConverterFactoryProvider, okHttpClientProvider, rxJavaCallAdapterFactoryProvider);
  }

  public static Retrofit providesRetrofit(RetrofitModule instance, String url,
      AdaptiveConverterFactory adaptiveConverterFactory, OkHttpClient okHttpClient,
      RxJava2CallAdapterFactory rxJavaCallAdapterFactory) {
    // A null from providesRetrofit becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(url, adaptiveConverterFactory, okHttpClient, rxJavaCallAdapterFactory));
  }
}
