/*
 * Binds the injector for AutoPayDetailFragment. A FragmentModule subcomponent is declared, and its
 * factory is entered into the class-keyed map from which dagger-android picks injectors.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.autopay.autopay_detail.AutoPayDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAutoPayDetailFragment.AutoPayDetailFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAutoPayDetailFragment {

  private FragmentBuilderModule_BindAutoPayDetailFragment() {}

  /**
   * If another module also used this ClassKey, Dagger would refuse to build the map. Each fragment
   * class may therefore appear in only one builder module.
   */
  @Binds
  @IntoMap
  @ClassKey(AutoPayDetailFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AutoPayDetailFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AutoPayDetailFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.autopay.autopay_detail.AutoPayDetailFragment> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.autopay.autopay_detail.AutoPayDetailFragment> {}
  }
}
