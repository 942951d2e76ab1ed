/*
 * Supplies a SimpleXmlConverterFactory by calling RetrofitModule.providesXmlConverterFactory on
 * the held module each time get() runs, keeping no instance between calls.
 */
package com.cysania.alrarel2.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class RetrofitModule_ProvidesXmlConverterFactoryFactory implements Factory<SimpleXmlConverterFactory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesXmlConverterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public SimpleXmlConverterFactory get() {
    return providesXmlConverterFactory(module);
  }

  public static RetrofitModule_ProvidesXmlConverterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesXmlConverterFactoryFactory(module);
  }

  public static SimpleXmlConverterFactory providesXmlConverterFactory(RetrofitModule instance) {
    // The module must not return null; if it does, this throws NullPointerException with the
    // message shown, so the binding never yields null.
    return Preconditions.checkNotNull(instance.providesXmlConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
