/*
 * Sets up dagger.android injection for TurboServiceActivity through a subcomponent that includes
 * ActivityModule. Its factory is placed in the multibound injector map under
 * TurboServiceActivity.class, where a dispatching injector finds it.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import com.cysania.alrarel2.di_new.ActivityScope;
import com.cysania.alrarel2.ui.activity.TurboServiceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTurboServiceActivity.TurboServiceActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTurboServiceActivity {
  /**
   * Blocks instantiation; the module only declares abstract bindings and the nested subcomponent.
   */
  private ActivityBuilderModule_BindTurboServiceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TurboServiceActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TurboServiceActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
      }
  )
  public interface TurboServiceActivitySubcomponent extends AndroidInjector<Object> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
