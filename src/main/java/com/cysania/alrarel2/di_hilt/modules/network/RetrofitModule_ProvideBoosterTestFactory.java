/*
 * Supplies a second Named String binding from RetrofitModule.provideBoosterTest, failing on null.
 * Like the other string factory, it holds nothing but the module instance passed to create.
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
public final class RetrofitModule_ProvideBoosterTestFactory implements Factory<String> {
  private final RetrofitModule module;

  private RetrofitModule_ProvideBoosterTestFactory(RetrofitModule module) {
    this.module = module;
  }

  /**
   * Each get calls the module again, and no value is kept here.
   */
  @Override
  public String get() {
    return provideBoosterTest(module);
  }

  public static RetrofitModule_ProvideBoosterTestFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideBoosterTestFactory(module);
  }

  public static String provideBoosterTest(RetrofitModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideBoosterTest());
  }
}
