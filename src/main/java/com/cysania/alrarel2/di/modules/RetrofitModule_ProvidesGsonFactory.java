/*
 * Provides a Gson instance by calling RetrofitModule.providesGson on each get(), with checkNotNull
 * turning a null result into a NullPointerException.
 */
package com.cysania.alrarel2.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static RetrofitModule_ProvidesGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesGsonFactory(module);
  }

  /**
   * No providers are needed; the module alone produces the value.
   */
  public static Gson providesGson(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
