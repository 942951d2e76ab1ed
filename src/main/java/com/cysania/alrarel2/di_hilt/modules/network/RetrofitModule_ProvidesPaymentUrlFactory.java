/*
 * Returns a Named-qualified String from the module's providesPaymentUrl on every get(), through a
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
public final class RetrofitModule_ProvidesPaymentUrlFactory implements Factory<String> {
  private final RetrofitModule module;

  private RetrofitModule_ProvidesPaymentUrlFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesPaymentUrl(module);
  }

  public static RetrofitModule_ProvidesPaymentUrlFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesPaymentUrlFactory(module);
  }

  public static String providesPaymentUrl(RetrofitModule instance) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentUrl());
  }
}
