/*
 * Supplies the Retrofit bound by RetrofitModule.providesPaymentRetrofit. Each get() call pulls a
 * url String, an AdaptiveConverterFactory, an OkHttpClient and an RxJava2CallAdapterFactory from
 * the four providers and passes them straight to the module method. Nothing is cached in this
 * class, so whether repeated get() calls share one Retrofit depends on how this factory is wrapped
 * by its caller.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.AdaptiveConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitModule_ProvidesPaymentRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * Which String arrives here is fixed by the component wiring; this class only forwards it as the
   * url argument.
   */
  private final Provider<String> urlProvider;

  private final Provider<AdaptiveConverterFactory> adaptiveConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  public RetrofitModule_ProvidesPaymentRetrofitFactory(RetrofitModule module,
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
    // Providers are asked left to right, so an exception from one leaves the later ones uncalled
    // and the module method unrun.
    return providesPaymentRetrofit(module, urlProvider.get(), adaptiveConverterFactoryProvider.get(), okHttpClientProvider.get(), rxJavaCallAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvidesPaymentRetrofitFactory create(RetrofitModule module,
      Provider<String> urlProvider,
      Provider<AdaptiveConverterFactory> adaptiveConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    return new RetrofitModule_ProvidesPaymentRetrofitFactory(module, urlProvider, adaptiveConverterFactoryProvider, okHttpClientProvider, rxJavaCallAdapterFactoryProvider);
  }

  /**
   * Usable without providers when the four values are already at hand; a null result from the
   * module is turned into a NullPointerException with the message shown.
   */
  public static Retrofit providesPaymentRetrofit(RetrofitModule instance, String url,
      AdaptiveConverterFactory adaptiveConverterFactory, OkHttpClient okHttpClient,
      RxJava2CallAdapterFactory retrofitCallAdapterFactory) {
    return Preconditions.checkNotNull(instance.providesPaymentRetrofit(url, adaptiveConverterFactory, okHttpClient, retrofitCallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
