/*
 * Supplies the Boolean marker for KeyModule.provide through one shared factory instance. create
 * returns the holder's single instance, and both get and provide delegate to KeyModule.provide, so
 * every call yields true.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PurchaseEsimViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchaseEsimViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchaseEsimViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class defers building the shared instance until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final PurchaseEsimViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseEsimViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
