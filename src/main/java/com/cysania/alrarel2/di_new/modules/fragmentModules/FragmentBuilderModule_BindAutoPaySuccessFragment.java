/*
 * Connects AutoPaySuccessFragment to dagger-android. It declares a subcomponent using
 * FragmentModule and places that subcomponent's factory in the class-keyed injector map.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.autopay.autopay_success.AutoPaySuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAutoPaySuccessFragment.AutoPaySuccessFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAutoPaySuccessFragment {

  private FragmentBuilderModule_BindAutoPaySuccessFragment() {}

  /**
   * Only the factory is registered, so no subcomponent exists until the fragment is actually
   * injected. At that point the dispatching injector calls create on it.
   */
  @Binds
  @IntoMap
  @ClassKey(AutoPaySuccessFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AutoPaySuccessFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AutoPaySuccessFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.autopay.autopay_success.AutoPaySuccessFragment> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.autopay.autopay_success.AutoPaySuccessFragment> {}
  }
}
