/*
 * Registers OmoViewModel with Hilt's view model lookup in two parts. BindsModule puts the instance
 * into the view model map of ViewModelComponent, and KeyModule puts the class key into the key set
 * of ActivityRetainedComponent. Both parts use the same lazy class key, so the entries match.
 */
package com.cysania.alrarel2.ui.sso.omo;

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
    topLevelClass = OmoViewModel.class
)
public final class OmoViewModel_HiltModules {
  private OmoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OmoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OmoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OmoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
