/*
 * Wires injection for AboutMultiAccountFragment. A subcomponent over FragmentModule is declared
 * here, and its factory is put into the dagger-android injector map under the fragment's class.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount.AboutMultiAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAboutMultiAccountFragment.AboutMultiAccountFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAboutMultiAccountFragment {

  private FragmentBuilderModule_BindAboutMultiAccountFragment() {}

  /**
   * The dispatching injector finds a factory by the fragment's runtime class. Without this entry,
   * injecting the fragment fails at runtime, and Dagger rejects a duplicate key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutMultiAccountFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AboutMultiAccountFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AboutMultiAccountFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount.AboutMultiAccountFragment> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount.AboutMultiAccountFragment> {}
  }
}
