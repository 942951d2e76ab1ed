/*
 * Returns a Named-qualified String from the module's providesUrl on every get(), through a static
 * helper that can also be called without a factory instance.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitModule_ProvidesUrlFactory implements Factory<String> {
  private final RetrofitModule module;

  private RetrofitModule_ProvidesUrlFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesUrl(module);
  }

  public static RetrofitModule_ProvidesUrlFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesUrlFactory(module);
  }

  public static String providesUrl(RetrofitModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesUrl());
  }
}
