/*
 * Registers AutoPayPageFragment for dagger-android injection. A FragmentModule-based subcomponent
 * is defined, and its factory is mapped to the fragment class in the injector map.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.autopay.autopay_page.AutoPayPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAutoPayPageFragment.AutoPayPageFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAutoPayPageFragment {

  private FragmentBuilderModule_BindAutoPayPageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AutoPayPageFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AutoPayPageFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AutoPayPageFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.autopay.autopay_page.AutoPayPageFragment> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.autopay.autopay_page.AutoPayPageFragment> {}
  }
}
