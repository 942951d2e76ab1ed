/*
 * Supplies the Boolean for KeyModule's key-set entry, which is always true because both get and
 * the static provide delegate to KeyModule.provide. The factory holds no state, so create always
 * returns the one shared instance kept in InstanceHolder.
 */
package com.cysania.alrarel2.ui.rlah;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RLAHMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RLAHMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RLAHMainViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create call, and the
     * JVM's class initialization makes this thread-safe without explicit locking.
     */
    static final RLAHMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RLAHMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
