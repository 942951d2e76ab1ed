/*
 * Supplies a Named String binding by returning whatever RetrofitModule.provideBoosterProd yields,
 * rejecting null. The factory needs only the module instance passed to create.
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
public final class RetrofitModule_ProvideBoosterProdFactory implements Factory<String> {
  private final RetrofitModule module;

  private RetrofitModule_ProvideBoosterProdFactory(RetrofitModule module) {
    this.module = module;
  }

  /**
   * The module method runs on each call; this factory stores no string value.
   */
  @Override
  public String get() {
    return provideBoosterProd(module);
  }

  public static RetrofitModule_ProvideBoosterProdFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideBoosterProdFactory(module);
  }

  public static String provideBoosterProd(RetrofitModule instance) {
    // A null string from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBoosterProd());
  }
}
