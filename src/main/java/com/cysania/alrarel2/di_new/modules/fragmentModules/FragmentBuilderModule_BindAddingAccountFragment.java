/*
 * Supplies injection for AddingAccountFragment. A subcomponent over FragmentModule handles the
 * fragment, and its factory is published into the dagger-android map under the fragment class.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.multiAccount.addingAccount.AddingAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddingAccountFragment.AddingAccountFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddingAccountFragment {

  private FragmentBuilderModule_BindAddingAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddingAccountFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AddingAccountFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AddingAccountFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.multiAccount.addingAccount.AddingAccountFragment> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.multiAccount.addingAccount.AddingAccountFragment> {}
  }
}
