/*
 * Registers MyRoamingViewModel with Hilt's view model lookup in two halves. BindsModule, in
 * ViewModelComponent, puts the instance into a ViewModel map keyed by the class. KeyModule, in
 * ActivityRetainedComponent, adds the same class key to a key set, so a lookup in the set matches
 * an entry in the map.
 */
package com.cysania.alrarel2.ui.rlah.my_roaming;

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

@OriginatingElement(topLevelClass = MyRoamingViewModel.class)
public final class MyRoamingViewModel_HiltModules {
  private MyRoamingViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MyRoamingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyRoamingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MyRoamingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
