/*
 * Assembles a Named-qualified Retrofit through the module's providesPaymentRetrofit, fed by four
 * providers: a URL string, the project's AdaptiveConverterFactory, an OkHttpClient and an RxJava2
 * call adapter factory. create only stores them, and no provider is touched until get(). get()
 * resolves all four in parameter order and passes them through the static helper, whose null check
 * turns a null module result into an exception.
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
 * The Singleton scope is recorded only as metadata: this class keeps no instance, and each get()
 * builds through the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitModule_ProvidesPaymentRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * Which Named String arrives here is fixed wherever create is called; this class sees only a
   * Provider<String>.
   */
  private final Provider<String> urlProvider;

  private final Provider<AdaptiveConverterFactory> adaptiveConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  private RetrofitModule_ProvidesPaymentRetrofitFactory(RetrofitModule module,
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
    // Arguments are evaluated left to right: URL, converter, client, then adapter. An exception
    // from any of them skips the rest and the module call.
    return providesPaymentRetrofit(module, urlProvider.get(), adaptiveConverterFactoryProvider.get(), okHttpClientProvider.get(), rxJavaCallAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvidesPaymentRetrofitFactory create(RetrofitModule module,
      Provider<String> urlProvider,
      Provider<AdaptiveConverterFactory> adaptiveConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    return new RetrofitModule_ProvidesPaymentRetrofitFactory(module, urlProvider, adaptiveConverterFactoryProvider, okHttpClientProvider, rxJavaCallAdapterFactoryProvider);
  }

  public static Retrofit providesPaymentRetrofit(RetrofitModule instance, String url,
      AdaptiveConverterFactory adaptiveConverterFactory, OkHttpClient okHttpClient,
      RxJava2CallAdapterFactory rxJavaCallAdapterFactory) {
    // Callers that already hold the four values can use this helper directly and still get the
    // non-null check.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentRetrofit(url, adaptiveConverterFactory, okHttpClient, rxJavaCallAdapterFactory));
  }
}
