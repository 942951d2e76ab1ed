/*
 * Supplies the KeyModule boolean to Dagger. get and provide both delegate to KeyModule.provide, so
 * the result is always true. The factory has no state, so create returns one shared instance from
 * InstanceHolder.
 */
package com.cysania.alrarel2.ui.sso.omo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OmoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OmoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OmoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder through the JVM's lazy class initialization, which
     * is thread-safe.
     */
    static final OmoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OmoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
