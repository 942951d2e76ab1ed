/*
 * Declares injection for BankCardFragment. A subcomponent over FragmentModule is created, and its
 * factory is bound into the dagger-android map under the fragment's class.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.card_saving.card_main.BankCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindBankCardFragment.BankCardFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindBankCardFragment {

  private FragmentBuilderModule_BindBankCardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BankCardFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(BankCardFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface BankCardFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.card_saving.card_main.BankCardFragment> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.card_saving.card_main.BankCardFragment> {}
  }
}
