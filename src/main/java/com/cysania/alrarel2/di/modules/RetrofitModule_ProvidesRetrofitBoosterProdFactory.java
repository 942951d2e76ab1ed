/*
 * Supplies the Retrofit bound by RetrofitModule.providesRetrofitBoosterProd, built from a url
 * String, a GsonConverterFactory, an OkHttpClient and an RxJava2CallAdapterFactory. Unlike the
 * payment and default Retrofit factories in this package, it takes a GsonConverterFactory rather
 * than an AdaptiveConverterFactory. get() resolves all four providers on each call and forwards
 * them to the static method, which rejects a null module result.
 */
package com.cysania.alrarel2.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvidesRetrofitBoosterProdFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * The url comes from whatever String provider the component passes in; this factory does not
   * pick which one.
   */
  private final Provider<String> urlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  public RetrofitModule_ProvidesRetrofitBoosterProdFactory(RetrofitModule module,
      Provider<String> urlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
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
    // Providers are resolved in argument order on every call, with no caching, so each get()
    // yields whatever the module method returns for freshly fetched inputs.
    return providesRetrofitBoosterProd(module, urlProvider.get(), gsonConverterFactoryProvider.get(), okHttpClientProvider.get(), rxJavaCallAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitBoosterProdFactory create(RetrofitModule module,
      Provider<String> urlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    return new RetrofitModule_ProvidesRetrofitBoosterProdFactory(module, urlProvider, gsonConverterFactoryProvider, okHttpClientProvider, rxJavaCallAdapterFactoryProvider);
  }

  /**
   * Callers holding the four values can skip the providers; a null return from the module throws
   * NullPointerException with the message shown instead of being returned.
   */
  public static Retrofit providesRetrofitBoosterProd(RetrofitModule instance, String url,
      GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient,
      RxJava2CallAdapterFactory retrofitCallAdapterFactory) {
    return Preconditions.checkNotNull(instance.providesRetrofitBoosterProd(url, gsonConverterFactory, okHttpClient, retrofitCallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
