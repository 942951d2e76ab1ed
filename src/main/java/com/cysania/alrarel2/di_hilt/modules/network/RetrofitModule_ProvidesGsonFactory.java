/*
 * Supplies an unqualified Gson by calling the module's providesGson on every get(). It needs no
 * input except the module.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  private RetrofitModule_ProvidesGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static RetrofitModule_ProvidesGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(RetrofitModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if providesGson returns null, so a
    // Gson is never null here.
    return Preconditions.checkNotNullFromProvides(instance.providesGson());
  }
}
