/*
 * Registers AllBalancesFragment with dagger-android. The fragment gets its own FragmentModule
 * subcomponent, and that subcomponent's factory is stored in the injector map under the fragment
 * class.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.fragment.balances.AllBalancesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAllBalancesFragment.AllBalancesFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAllBalancesFragment {

  private FragmentBuilderModule_BindAllBalancesFragment() {}

  /**
   * The ClassKey must be the exact class that gets injected. The lookup uses the runtime class, so
   * a subclass would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AllBalancesFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AllBalancesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AllBalancesFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.fragment.balances.AllBalancesFragment> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.fragment.balances.AllBalancesFragment> {}
  }
}
