/*
 * Builds a Retrofit instance, bound under a javax.inject.Named qualifier, through the module's
 * providesEsimPayRetrofit method. create only stores the module and three providers. Each get()
 * then pulls a URL string, an OkHttpClient and an RxJava2 call adapter factory, and hands them to
 * the static helper, which calls the module and rejects a null result.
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

/**
 * The Singleton scope is only recorded as metadata: this class holds no instance and calls the
 * module method again on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitModule_ProvidesEsimPayRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  private RetrofitModule_ProvidesEsimPayRetrofitFactory(RetrofitModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the URL is fetched first. If any provider throws,
    // the later providers are not asked and the module is never called.
    return providesEsimPayRetrofit(module, urlProvider.get(), okHttpClientProvider.get(), rxJavaCallAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvidesEsimPayRetrofitFactory create(RetrofitModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    return new RetrofitModule_ProvidesEsimPayRetrofitFactory(module, urlProvider, okHttpClientProvider, rxJavaCallAdapterFactoryProvider);
  }

  public static Retrofit providesEsimPayRetrofit(RetrofitModule instance, String url,
      OkHttpClient okHttpClient, RxJava2CallAdapterFactory rxJavaCallAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesEsimPayRetrofit(url, okHttpClient, rxJavaCallAdapterFactory));
  }
}
