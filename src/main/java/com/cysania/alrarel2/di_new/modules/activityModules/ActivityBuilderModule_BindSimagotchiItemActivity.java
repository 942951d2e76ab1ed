/*
 * Makes SimagotchiItemActivity injectable. Its subcomponent uses ActivityModule, and the
 * subcomponent factory goes into the injector map keyed by SimagotchiItemActivity.class, which a
 * dispatching injector reads to build one subcomponent per injection request.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import com.cysania.alrarel2.di_new.ActivityScope;
import com.cysania.alrarel2.ui.activity.SimagotchiItemActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindSimagotchiItemActivity.SimagotchiItemActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSimagotchiItemActivity {
  private ActivityBuilderModule_BindSimagotchiItemActivity() {}

  /**
   * The map value is the factory Dagger supplies for the nested Factory interface, so no factory
   * code is written here.
   */
  @Binds
  @IntoMap
  @ClassKey(SimagotchiItemActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SimagotchiItemActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings from ActivityModule exist once per created subcomponent, not across
   * activities.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
      }
  )
  public interface SimagotchiItemActivitySubcomponent extends AndroidInjector<Object> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
