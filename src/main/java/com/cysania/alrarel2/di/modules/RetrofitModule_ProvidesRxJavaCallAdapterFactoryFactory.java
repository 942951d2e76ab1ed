/*
 * Supplies an RxJava2CallAdapterFactory, the type the Retrofit factories in this package take as
 * their call adapter input, by calling RetrofitModule.providesRxJavaCallAdapterFactory each time
 * get() runs.
 */
package com.cysania.alrarel2.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitModule_ProvidesRxJavaCallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesRxJavaCallAdapterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return providesRxJavaCallAdapterFactory(module);
  }

  public static RetrofitModule_ProvidesRxJavaCallAdapterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesRxJavaCallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory providesRxJavaCallAdapterFactory(RetrofitModule instance) {
    // Null from the module raises NullPointerException with this message rather than reaching a
    // caller.
    return Preconditions.checkNotNull(instance.providesRxJavaCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
