/*
 * Wires SimagotchiActivityNew into dagger.android injection. A subcomponent that uses
 * ActivityModule is declared here, and its factory is stored in the multibound injector map under
 * the activity's class, so a dispatching injector can create it on demand.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import com.cysania.alrarel2.di_new.ActivityScope;
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindSimagotchiActivityNew.SimagotchiActivityNewSubcomponent.class)
public abstract class ActivityBuilderModule_BindSimagotchiActivityNew {
  /**
   * The private constructor keeps the class from being instantiated, since it holds only abstract
   * bindings.
   */
  private ActivityBuilderModule_BindSimagotchiActivityNew() {}

  @Binds
  @IntoMap
  @ClassKey(SimagotchiActivityNew.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SimagotchiActivityNewSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
              ActivityModule.class,
      }
  )
  public interface SimagotchiActivityNewSubcomponent extends AndroidInjector<Object> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
