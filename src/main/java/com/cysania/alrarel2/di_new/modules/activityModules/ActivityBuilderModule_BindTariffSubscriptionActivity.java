/*
 * Provides the injection path for TariffSubscriptionActivity: a subcomponent built from
 * ActivityModule, whose factory is contributed to the multibound injector map under the activity's
 * class so a dispatching injector can resolve it.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import com.cysania.alrarel2.di_new.ActivityScope;
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTariffSubscriptionActivity.TariffSubscriptionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTariffSubscriptionActivity {
  private ActivityBuilderModule_BindTariffSubscriptionActivity() {}

  /**
   * Bound into the map by class key; using this key twice in one graph is rejected when Dagger
   * builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(TariffSubscriptionActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TariffSubscriptionActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
              ActivityModule.class
      }
  )
  public interface TariffSubscriptionActivitySubcomponent extends AndroidInjector<Object> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
