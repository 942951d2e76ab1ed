/*
 * Makes RoamingCountrySearchViewModel known to Hilt's view model lookup through two modules.
 * BindsModule, installed in ViewModelComponent, contributes the instance to a ViewModel map keyed
 * by class. KeyModule, installed in ActivityRetainedComponent, adds that class key to a key set.
 * Both use the same class key, so a lookup in the set matches the map.
 */
package com.cysania.alrarel2.ui.rlah.roaming_country_seach;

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

@OriginatingElement(topLevelClass = RoamingCountrySearchViewModel.class)
public final class RoamingCountrySearchViewModel_HiltModules {
  private RoamingCountrySearchViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(RoamingCountrySearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoamingCountrySearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(RoamingCountrySearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
