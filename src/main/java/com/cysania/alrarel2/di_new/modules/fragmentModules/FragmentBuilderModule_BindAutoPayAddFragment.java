/*
 * Sets up dagger-android injection for AutoPayAddFragment. The fragment gets a subcomponent over
 * FragmentModule, and that subcomponent's factory is bound into the injector map keyed by the
 * fragment class.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAutoPayAddFragment.AutoPayAddFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAutoPayAddFragment {

  private FragmentBuilderModule_BindAutoPayAddFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AutoPayAddFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AutoPayAddFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AutoPayAddFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddFragment> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddFragment> {}
  }
}
