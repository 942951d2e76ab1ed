/*
 * Lets SelectAccountPhoneActivity receive dependencies through dagger.android. The module declares
 * a subcomponent built on ActivityModule and puts that subcomponent's factory into a multibound
 * map keyed by the activity class, where a dispatching injector finds it when the activity asks
 * for injection.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import com.cysania.alrarel2.di_new.ActivityScope;
import com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhoneActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindSelectAccountPhoneActivity.SelectAccountPhoneActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSelectAccountPhoneActivity {
  private ActivityBuilderModule_BindSelectAccountPhoneActivity() {}

  /**
   * Binds the factory Dagger implements for the subcomponent as this map entry's value. A second
   * module using the same class key would make the graph fail at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectAccountPhoneActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectAccountPhoneActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class
      }
  )
  public interface SelectAccountPhoneActivitySubcomponent extends AndroidInjector<Object> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
