/*
 * Registers RoamingTariffsViewModel with Hilt's view-model lookup through two Dagger modules keyed
 * on the same class. KeyModule, in the activity-retained component, adds the class to the set of
 * known view-model keys. BindsModule, in the view-model component, maps that class key to the
 * instance as a ViewModel, so both keys must stay in step.
 */
package com.cysania.alrarel2.ui.rlah.tariffs;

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
    topLevelClass = RoamingTariffsViewModel.class
)
public final class RoamingTariffsViewModel_HiltModules {
  private RoamingTariffsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RoamingTariffsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RoamingTariffsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoamingTariffsViewModel vm);
  }
}
