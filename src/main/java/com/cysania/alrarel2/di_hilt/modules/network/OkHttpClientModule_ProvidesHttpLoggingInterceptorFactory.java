/*
 * Supplies the HttpLoggingInterceptor by calling
 * OkHttpClientModule.providesHttpLoggingInterceptor, which takes no arguments. A null result is
 * rejected. With no other dependencies, the factory holds only the module instance passed to
 * create.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final OkHttpClientModule module;

  private OkHttpClientModule_ProvidesHttpLoggingInterceptorFactory(OkHttpClientModule module) {
    this.module = module;
  }

  /**
   * Every call invokes the module method again, so any configuration it applies is applied to a
   * new interceptor each time.
   */
  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor(module);
  }

  public static OkHttpClientModule_ProvidesHttpLoggingInterceptorFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_ProvidesHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor(
      OkHttpClientModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHttpLoggingInterceptor());
  }
}
