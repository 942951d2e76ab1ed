/*
 * Connects SimagotchiOnBoardingActivity to dagger.android. A subcomponent combining ActivityModule
 * is declared, and @Binds with @IntoMap and @ClassKey stores its factory under
 * SimagotchiOnBoardingActivity.class in the injector map, where a dispatching injector looks it up
 * when the activity asks to be injected.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import com.cysania.alrarel2.di_new.ActivityScope;
import com.cysania.alrarel2.ui.onboarding.simagotchi.SimagotchiOnBoardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindSimagotchiOnBoardingActivity.SimagotchiOnBoardingActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSimagotchiOnBoardingActivity {
  private ActivityBuilderModule_BindSimagotchiOnBoardingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SimagotchiOnBoardingActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SimagotchiOnBoardingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
              ActivityModule.class,
      }
  )
  public interface SimagotchiOnBoardingActivitySubcomponent extends AndroidInjector<Object> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
