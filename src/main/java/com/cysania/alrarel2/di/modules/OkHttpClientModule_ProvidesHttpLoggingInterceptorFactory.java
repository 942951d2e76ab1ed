/*
 * Supplies the HttpLoggingInterceptor produced by
 * OkHttpClientModule.providesHttpLoggingInterceptor. The module method takes no inputs here, runs
 * on every get(), and must not return null.
 */
package com.cysania.alrarel2.di.modules;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_ProvidesHttpLoggingInterceptorFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor(module);
  }

  public static OkHttpClientModule_ProvidesHttpLoggingInterceptorFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_ProvidesHttpLoggingInterceptorFactory(module);
  }

  /**
   * Static version used by get(). A null interceptor throws NullPointerException.
   */
  public static HttpLoggingInterceptor providesHttpLoggingInterceptor(OkHttpClientModule instance) {
    return Preconditions.checkNotNull(instance.providesHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
