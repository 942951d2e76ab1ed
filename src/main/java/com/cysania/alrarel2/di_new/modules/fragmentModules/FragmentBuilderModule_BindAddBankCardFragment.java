/*
 * Declares the injector subcomponent for AddBankCardFragment and registers its factory in the
 * class-keyed injector map used by dagger-android.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddBankCardFragment.AddBankCardFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddBankCardFragment {

  /**
   * The constructor is private, so the abstract module is never instantiated; Dagger only reads
   * its annotations.
   */
  private FragmentBuilderModule_BindAddBankCardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddBankCardFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AddBankCardFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AddBankCardFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardFragment> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardFragment> {}
  }
}
