/*
 * Connects WelcomeMultiAccountFragment to Dagger Android injection through a class-keyed map entry
 * that resolves to the nested subcomponent's Factory. Each Factory call takes the fragment and
 * returns an injector backed by FragmentModule under FragmentScope.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount.WelcomeMultiAccountFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindWelcomeMultiAccountFragment.WelcomeMultiAccountFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindWelcomeMultiAccountFragment {
  private FragmentBuilderModule_BindWelcomeMultiAccountFragment() {}

  /**
   * Binds the Factory into the injector map; another entry with the same class key would make
   * Dagger fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeMultiAccountFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeMultiAccountFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = FragmentModule.class)
  public interface WelcomeMultiAccountFragmentSubcomponent extends AndroidInjector<WelcomeMultiAccountFragment> {
    @Override
    void inject(WelcomeMultiAccountFragment instance);

    /**
     * create binds the given fragment into the new subcomponent, so FragmentModule providers can
     * request it by its type.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeMultiAccountFragment> {
      @Override
      AndroidInjector<WelcomeMultiAccountFragment> create(@BindsInstance WelcomeMultiAccountFragment instance);
    }
  }
}
