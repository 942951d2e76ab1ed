/*
 * Lets AccountFragment be injected through dagger-android by declaring its own
 * FragmentModule-based subcomponent and mapping that subcomponent's factory to the fragment class.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.fragment.main.AccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAccountFragment {

  private FragmentBuilderModule_BindAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AccountFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AccountFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.fragment.main.AccountFragment> {

    // Calling create with a fragment binds that exact instance into the new subcomponent, so
    // FragmentModule bindings can depend on it.
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.fragment.main.AccountFragment> {}
  }
}
