/*
 * Dagger factory for AdaptiveConverterFactory, which takes no dependencies. create always returns
 * one shared factory object, while get and newInstance build a new converter factory on every
 * call.
 */
package com.cysania.alrarel2.mvp.model.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdaptiveConverterFactory_Factory implements Factory<AdaptiveConverterFactory> {
  @Override
  public AdaptiveConverterFactory get() {
    return newInstance();
  }

  // Returns the lazily created singleton held by InstanceHolder rather than allocating a factory.
  public static AdaptiveConverterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdaptiveConverterFactory newInstance() {
    return new AdaptiveConverterFactory();
  }

  // The holder class defers creating INSTANCE until create first touches it.
  public static final class InstanceHolder {
    static final AdaptiveConverterFactory_Factory INSTANCE = new AdaptiveConverterFactory_Factory();

    private InstanceHolder() {
    }
  }
}
