/*
 * Registers WhoManageProfileFragment for Dagger Android injection. The fragment's class key maps
 * to the nested subcomponent's Factory, and the injector that Factory returns fills the fragment's
 * fields using FragmentModule under FragmentScope.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.profile.fragment.whoManageProfile.WhoManageProfileFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindWhoManageProfileFragment.WhoManageProfileFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindWhoManageProfileFragment {
  private FragmentBuilderModule_BindWhoManageProfileFragment() {}

  /**
   * Puts the Factory into the class-keyed injector map; a duplicate key for the same fragment
   * class would make Dagger fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(WhoManageProfileFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WhoManageProfileFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings here live per subcomponent instance, and each create call makes a new
   * instance, so these bindings are not shared across fragments.
   */
  @FragmentScope
  @Subcomponent(modules = FragmentModule.class)
  public interface WhoManageProfileFragmentSubcomponent extends AndroidInjector<WhoManageProfileFragment> {
    @Override
    void inject(WhoManageProfileFragment instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WhoManageProfileFragment> {
      /**
       * The fragment passed here is bound as WhoManageProfileFragment, so code inside this graph can
       * request it by that type.
       */
      @Override
      AndroidInjector<WhoManageProfileFragment> create(@BindsInstance WhoManageProfileFragment instance);
    }
  }
}
