/*
 * Provides injection wiring for AutoPayHistoryFragment. This works by attaching a FragmentModule
 * subcomponent and mapping its factory to the fragment class in the dagger-android injector map.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.autopay.autopay_history.AutoPayHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAutoPayHistory.AutoPayHistoryFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAutoPayHistory {

  private FragmentBuilderModule_BindAutoPayHistory() {}

  @Binds
  @IntoMap
  @ClassKey(AutoPayHistoryFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AutoPayHistoryFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent type carries the AutoPayHistoryFragment type argument, so the injector it
   * produces accepts only that fragment type.
   */
  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AutoPayHistoryFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.autopay.autopay_history.AutoPayHistoryFragment> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.autopay.autopay_history.AutoPayHistoryFragment> {}
  }
}
