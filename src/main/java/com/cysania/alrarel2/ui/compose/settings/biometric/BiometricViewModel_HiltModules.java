/*
 * Registers BiometricViewModel with Hilt's view model lookup through two map entries keyed by the
 * class. BindsModule, installed in ViewModelComponent, maps the key to the view model instance.
 * KeyModule, installed in ActivityRetainedComponent, adds the same key to a key set. Both entries
 * use the same class key, so they must stay in step.
 */
package com.cysania.alrarel2.ui.compose.settings.biometric;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BiometricViewModel.class
)
public final class BiometricViewModel_HiltModules {
  private BiometricViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map value under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BiometricViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BiometricViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BiometricViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
