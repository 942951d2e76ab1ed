/*
 * Connects AddCardFragment to dagger-android injection. This is done by binding the factory of a
 * FragmentModule subcomponent into the injector map, keyed by the fragment class.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.card_picker.add_card.AddCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAddCardFragment.AddCardFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAddCardFragment {

  private FragmentBuilderModule_BindAddCardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddCardFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AddCardFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AddCardFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.card_picker.add_card.AddCardFragment> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.card_picker.add_card.AddCardFragment> {}
  }
}
