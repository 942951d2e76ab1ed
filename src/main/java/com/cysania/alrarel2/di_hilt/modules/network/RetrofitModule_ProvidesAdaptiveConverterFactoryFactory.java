/*
 * Supplies an AdaptiveConverterFactory from RetrofitModule.providesAdaptiveConverterFactory, which
 * takes no arguments, and rejects a null result. create stores the module, and get or the static
 * method performs the call.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.AdaptiveConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesAdaptiveConverterFactoryFactory implements Factory<AdaptiveConverterFactory> {
  private final RetrofitModule module;

  private RetrofitModule_ProvidesAdaptiveConverterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  /**
   * No instance is cached in this factory, so every get produces whatever the module method
   * returns on that call.
   */
  @Override
  public AdaptiveConverterFactory get() {
    return providesAdaptiveConverterFactory(module);
  }

  public static RetrofitModule_ProvidesAdaptiveConverterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesAdaptiveConverterFactoryFactory(module);
  }

  public static AdaptiveConverterFactory providesAdaptiveConverterFactory(
      RetrofitModule instance) {
    // A null converter factory from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAdaptiveConverterFactory());
  }
}
