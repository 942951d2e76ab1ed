/*
 * Supplies the Retrofit bound by RetrofitModule.providesRetrofit. Its inputs match the payment
 * factory's: a url String, an AdaptiveConverterFactory, an OkHttpClient and an
 * RxJava2CallAdapterFactory. get() pulls each from its provider every time and hands them to the
 * module through the static helper, so any reuse of one Retrofit has to come from outside this
 * class.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.AdaptiveConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * The url forwarded to providesRetrofit; which String binding feeds it is settled by the
   * component, not here.
   */
  private final Provider<String> urlProvider;

  private final Provider<AdaptiveConverterFactory> adaptiveConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  public RetrofitModule_ProvidesRetrofitFactory(RetrofitModule module,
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
    // Provider lookups happen in parameter order before the module is called, so a failing
    // provider leaves the module method uninvoked.
    return providesRetrofit(module, urlProvider.get(), adaptiveConverterFactoryProvider.get(), okHttpClientProvider.get(), rxJavaCallAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitFactory create(RetrofitModule module,
      Provider<String> urlProvider,
      Provider<AdaptiveConverterFactory> adaptiveConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    return new RetrofitModule_ProvidesRetrofitFactory(module, urlProvider, adaptiveConverterFactoryProvider, okHttpClientProvider, rxJavaCallAdapterFactoryProvider);
  }

  /**
   * Shared by get() and by callers with ready values; a null Retrofit from the module is replaced
   * by a NullPointerException carrying this message.
   */
  public static Retrofit providesRetrofit(RetrofitModule instance, String url,
      AdaptiveConverterFactory adaptiveConverterFactory, OkHttpClient okHttpClient,
      RxJava2CallAdapterFactory retrofitCallAdapterFactory) {
    return Preconditions.checkNotNull(instance.providesRetrofit(url, adaptiveConverterFactory, okHttpClient, retrofitCallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
