/*
 * Gives WhoManageProfileActivity a dagger.android subcomponent built from ActivityModule. The
 * subcomponent factory is contributed to the multibound injector map under
 * WhoManageProfileActivity.class, and a dispatching injector picks that entry when the activity is
 * injected.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import com.cysania.alrarel2.di_new.ActivityScope;
import com.cysania.alrarel2.ui.profile.activity.WhoManageProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindWhoManageProfileActivity.WhoManageProfileActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindWhoManageProfileActivity {
  private ActivityBuilderModule_BindWhoManageProfileActivity() {}

  /**
   * No body is needed; Dagger binds the subcomponent factory as the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(WhoManageProfileActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WhoManageProfileActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
              ActivityModule.class
      }
  )
  public interface WhoManageProfileActivitySubcomponent extends AndroidInjector<Object> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
