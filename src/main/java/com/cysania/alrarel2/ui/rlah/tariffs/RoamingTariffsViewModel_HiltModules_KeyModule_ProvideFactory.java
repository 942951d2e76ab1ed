/*
 * Supplies the Boolean for KeyModule's key-set entry as a Dagger factory; get and provide both
 * delegate to KeyModule.provide, which returns true.
 */
package com.cysania.alrarel2.ui.rlah.tariffs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoamingTariffsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoamingTariffsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance serves every caller; the holder class
    // builds it only when first used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoamingTariffsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RoamingTariffsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoamingTariffsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
