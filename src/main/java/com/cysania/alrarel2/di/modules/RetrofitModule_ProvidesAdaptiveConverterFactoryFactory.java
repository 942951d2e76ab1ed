/*
 * Provides an AdaptiveConverterFactory by calling RetrofitModule.providesAdaptiveConverterFactory
 * with no arguments. Each get() calls the module again, so whether instances are shared depends on
 * the module method, not on this class.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.AdaptiveConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesAdaptiveConverterFactoryFactory implements Factory<AdaptiveConverterFactory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesAdaptiveConverterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public AdaptiveConverterFactory get() {
    return providesAdaptiveConverterFactory(module);
  }

  public static RetrofitModule_ProvidesAdaptiveConverterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesAdaptiveConverterFactoryFactory(module);
  }

  /**
   * Wraps the module call in checkNotNull, so a null result becomes a NullPointerException with
   * this message.
   */
  public static AdaptiveConverterFactory providesAdaptiveConverterFactory(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.providesAdaptiveConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
