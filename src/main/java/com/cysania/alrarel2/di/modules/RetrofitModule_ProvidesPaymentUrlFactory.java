/*
 * Supplies a String binding by calling RetrofitModule.providesPaymentUrl on the held module on
 * every get(), keeping no copy of the result.
 */
package com.cysania.alrarel2.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesPaymentUrlFactory implements Factory<String> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesPaymentUrlFactory(RetrofitModule module) {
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
    // Turns a null from the module into a NullPointerException with this message, so consumers of
    // this binding never see null.
    return Preconditions.checkNotNull(instance.providesPaymentUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
