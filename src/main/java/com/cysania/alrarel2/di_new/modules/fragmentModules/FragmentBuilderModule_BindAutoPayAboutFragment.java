/*
 * Declares how AutoPayAboutFragment receives its dependencies. A FragmentModule subcomponent is
 * mapped, through its factory, to the fragment class in the dagger-android injector map.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.autopay.autopay_about.AutoPayAboutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAutoPayAboutFragment.AutoPayAboutFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAutoPayAboutFragment {

  private FragmentBuilderModule_BindAutoPayAboutFragment() {}

  /**
   * When the fragment's class is looked up, the dispatching injector gets this factory, creates
   * the subcomponent and injects the fragment's members.
   */
  @Binds
  @IntoMap
  @ClassKey(AutoPayAboutFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AutoPayAboutFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AutoPayAboutFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.autopay.autopay_about.AutoPayAboutFragment> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.autopay.autopay_about.AutoPayAboutFragment> {}
  }
}
