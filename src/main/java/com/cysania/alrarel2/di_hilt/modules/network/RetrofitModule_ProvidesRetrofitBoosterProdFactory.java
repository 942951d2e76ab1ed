/*
 * Builds a Named-qualified Retrofit through the module's providesRetrofitBoosterProd, using a URL
 * string, a GsonConverterFactory, an OkHttpClient and an RxJava2 call adapter factory. create only
 * stores the module and providers. Each get() then resolves the four dependencies and routes them
 * through the static helper, which calls the module and rejects a null result. Unlike the
 * Adaptive-converter Retrofit factories, this one takes a Gson-based converter.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Singleton scope here is only metadata: nothing is cached, and every get() calls the module
 * method afresh.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitModule_ProvidesRetrofitBoosterProdFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * The Named string is chosen where create is called, not by this class.
   */
  private final Provider<String> urlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  private RetrofitModule_ProvidesRetrofitBoosterProdFactory(RetrofitModule module,
      Provider<String> urlProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are queried left to right. If an earlier one throws, the later ones and the module
    // are never reached.
    return providesRetrofitBoosterProd(module, urlProvider.get(), gsonConverterFactoryProvider.get(), okHttpClientProvider.get(), rxJavaCallAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitBoosterProdFactory create(RetrofitModule module,
      Provider<String> urlProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    return new RetrofitModule_ProvidesRetrofitBoosterProdFactory(module, urlProvider, gsonConverterFactoryProvider, okHttpClientProvider, rxJavaCallAdapterFactoryProvider);
  }

  public static Retrofit providesRetrofitBoosterProd(RetrofitModule instance, String url,
      GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient,
      RxJava2CallAdapterFactory rxJavaCallAdapterFactory) {
    // A null Retrofit from the module becomes a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitBoosterProd(url, gsonConverterFactory, okHttpClient, rxJavaCallAdapterFactory));
  }
}
