/*
 * Builds a Named-qualified Retrofit through the module's providesRetrofitBoosterTest from four
 * injected pieces: a URL string, a GsonConverterFactory, an OkHttpClient and an RxJava2 call
 * adapter factory. Its inputs match the BoosterProd factory; only the module method it calls
 * differs. create merely stores the providers. Each get() resolves them in parameter order and
 * passes them through the static helper, whose null check refuses a missing result.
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
 * This class records Singleton only as metadata; it caches nothing and calls the module on every
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitModule_ProvidesRetrofitBoosterTestFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * The Named URL that reaches this provider is decided by the caller of create.
   */
  private final Provider<String> urlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  private RetrofitModule_ProvidesRetrofitBoosterTestFactory(RetrofitModule module,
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
    // The URL is fetched first and the call adapter factory last. A failure in any provider ends
    // the call before the module runs.
    return providesRetrofitBoosterTest(module, urlProvider.get(), gsonConverterFactoryProvider.get(), okHttpClientProvider.get(), rxJavaCallAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitBoosterTestFactory create(RetrofitModule module,
      Provider<String> urlProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    return new RetrofitModule_ProvidesRetrofitBoosterTestFactory(module, urlProvider, gsonConverterFactoryProvider, okHttpClientProvider, rxJavaCallAdapterFactoryProvider);
  }

  public static Retrofit providesRetrofitBoosterTest(RetrofitModule instance, String url,
      GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient,
      RxJava2CallAdapterFactory rxJavaCallAdapterFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitBoosterTest(url, gsonConverterFactory, okHttpClient, rxJavaCallAdapterFactory));
  }
}
