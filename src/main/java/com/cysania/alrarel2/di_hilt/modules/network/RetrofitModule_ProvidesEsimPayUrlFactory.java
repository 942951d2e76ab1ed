/*
 * Returns a Named-qualified String from the module's providesEsimPayUrl on every get(), through a
 * static helper that callers can also invoke directly.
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
public final class RetrofitModule_ProvidesEsimPayUrlFactory implements Factory<String> {
  private final RetrofitModule module;

  private RetrofitModule_ProvidesEsimPayUrlFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesEsimPayUrl(module);
  }

  public static RetrofitModule_ProvidesEsimPayUrlFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesEsimPayUrlFactory(module);
  }

  public static String providesEsimPayUrl(RetrofitModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesEsimPayUrl());
  }
}
