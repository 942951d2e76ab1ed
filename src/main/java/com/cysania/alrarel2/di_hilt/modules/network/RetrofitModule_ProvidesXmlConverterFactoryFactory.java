/*
 * Supplies the SimpleXmlConverterFactory built by RetrofitModule: create wraps a module, and each
 * get() passes it to the static providesXmlConverterFactory, which calls the module method and
 * throws rather than return a null result.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesXmlConverterFactoryFactory implements Factory<SimpleXmlConverterFactory> {
  private final RetrofitModule module;

  private RetrofitModule_ProvidesXmlConverterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public SimpleXmlConverterFactory get() {
    return providesXmlConverterFactory(module);
  }

  public static RetrofitModule_ProvidesXmlConverterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesXmlConverterFactoryFactory(module);
  }

  /**
   * No instance is cached here despite the singleton scope metadata; each call reaches the module
   * method again.
   */
  public static SimpleXmlConverterFactory providesXmlConverterFactory(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesXmlConverterFactory());
  }
}
