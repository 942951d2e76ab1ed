/*
 * Hands out the key-set marker for RoamingCountrySearchViewModel as a Factory<Boolean>. get()
 * boxes the result of the static provide(), which forwards to KeyModule.provide() and so always
 * returns true.
 */
package com.cysania.alrarel2.ui.rlah.roaming_country_seach;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoamingCountrySearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoamingCountrySearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // There are no fields to vary, so one instance from the holder class is reused; it is created
    // lazily the first time create() touches InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoamingCountrySearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RoamingCountrySearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoamingCountrySearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
