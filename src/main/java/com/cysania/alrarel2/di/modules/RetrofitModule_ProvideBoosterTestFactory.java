/*
 * Supplies a String from RetrofitModule.provideBoosterTest, asking the module again on every get()
 * and throwing a NullPointerException if it yields null.
 */
package com.cysania.alrarel2.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideBoosterTestFactory implements Factory<String> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideBoosterTestFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBoosterTest(module);
  }

  public static RetrofitModule_ProvideBoosterTestFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideBoosterTestFactory(module);
  }

  /**
   * The sole dependency is the module itself, so there are no providers to resolve before the
   * call.
   */
  public static String provideBoosterTest(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideBoosterTest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
