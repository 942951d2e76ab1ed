/*
 * Registers TwoStepVerificationActivity for injection. A subcomponent using ActivityModule is
 * declared, and its factory is added to the injector map keyed by the activity's class, so a
 * dispatching injector can build the subcomponent when the activity requests injection.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import com.cysania.alrarel2.di_new.ActivityScope;
import com.cysania.alrarel2.ui.profile.activity.TwoStepVerificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTwoStepVerificationActivity.TwoStepVerificationActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTwoStepVerificationActivity {
  private ActivityBuilderModule_BindTwoStepVerificationActivity() {}

  /**
   * Binds Dagger's implementation of the nested Factory as this entry; a duplicate class key in
   * the map fails at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(TwoStepVerificationActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoStepVerificationActivitySubcomponent.Factory builder);

  /**
   * Each created subcomponent holds its own ActivityScope instances.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
              ActivityModule.class,
      }
  )
  public interface TwoStepVerificationActivitySubcomponent extends AndroidInjector<Object> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
