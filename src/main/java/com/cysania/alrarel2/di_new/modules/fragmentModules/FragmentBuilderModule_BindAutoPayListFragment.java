/*
 * Declares the subcomponent that injects AutoPayListFragment. The module binds that subcomponent's
 * factory into the dagger-android map under the fragment's class key.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAutoPayListFragment.AutoPayListFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAutoPayListFragment {

  private FragmentBuilderModule_BindAutoPayListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AutoPayListFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AutoPayListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AutoPayListFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListFragment> {

    // Marked @Subcomponent.Factory, so Dagger implements create for it. That method takes the
    // fragment and returns the injector that fills the fragment's fields.
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListFragment> {}
  }
}
