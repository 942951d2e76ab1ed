/*
 * Registers RLAHMainViewModel with Hilt's view-model support through two modules that use the same
 * class key. KeyModule, in the activity-retained component, adds the class to the view-model key
 * set. BindsModule, in the view-model component, maps that class key to the RLAHMainViewModel
 * instance, typed as ViewModel.
 */
package com.cysania.alrarel2.ui.rlah;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RLAHMainViewModel.class
)
public final class RLAHMainViewModel_HiltModules {
  private RLAHMainViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        com.cysania.alrarel2.ui.rlah.RLAHMainViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key carries the registration, and the value is always a constant true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        com.cysania.alrarel2.ui.rlah.RLAHMainViewModel.class
    )
    public abstract ViewModel binds(RLAHMainViewModel vm);
  }
}
