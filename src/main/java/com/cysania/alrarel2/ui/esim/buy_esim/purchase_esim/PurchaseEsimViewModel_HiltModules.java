/*
 * Registers PurchaseEsimViewModel with the view-model lookup through two modules. KeyModule adds
 * the view model's class key to a key set in the activity-retained component. BindsModule maps the
 * same lazy class key to the view model itself in the view-model component.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim;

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
    topLevelClass = PurchaseEsimViewModel.class
)
@SuppressWarnings({"cast", "deprecation", "KotlinInternal"})
public final class PurchaseEsimViewModel_HiltModules {
  private PurchaseEsimViewModel_HiltModules() {}

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PurchaseEsimViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  // The view model is found only if the key in this map matches the key that KeyModule adds to the
  // key set.
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(
        PurchaseEsimViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(PurchaseEsimViewModel viewmodel);
  }
}
