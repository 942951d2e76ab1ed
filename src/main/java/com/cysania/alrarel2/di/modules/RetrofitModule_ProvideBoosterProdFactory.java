/*
 * Supplies a String from RetrofitModule.provideBoosterProd, asking the module again on each get()
 * and throwing a NullPointerException if it yields null.
 */
package com.cysania.alrarel2.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideBoosterProdFactory implements Factory<String> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideBoosterProdFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBoosterProd(module);
  }

  public static RetrofitModule_ProvideBoosterProdFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideBoosterProdFactory(module);
  }

  /**
   * Callable without a factory; the null check is the only logic added to the module call.
   */
  public static String provideBoosterProd(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideBoosterProd(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
