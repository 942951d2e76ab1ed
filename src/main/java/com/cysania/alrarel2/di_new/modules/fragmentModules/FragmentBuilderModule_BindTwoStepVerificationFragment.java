/*
 * Lets Dagger Android inject TwoStepVerificationFragment. A map entry keyed by the fragment class
 * resolves to the nested subcomponent's Factory, which takes the fragment and returns an injector
 * that fills its fields from FragmentModule under FragmentScope.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindTwoStepVerificationFragment.TwoStepVerificationFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindTwoStepVerificationFragment {
  /**
   * The private constructor is there because the module holds only abstract bindings and is never
   * instantiated.
   */
  private FragmentBuilderModule_BindTwoStepVerificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TwoStepVerificationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoStepVerificationFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are cached per subcomponent instance, and each Factory call makes a new
   * instance, so they are shared within a single injection only.
   */
  @FragmentScope
  @Subcomponent(modules = FragmentModule.class)
  public interface TwoStepVerificationFragmentSubcomponent extends AndroidInjector<TwoStepVerificationFragment> {
    @Override
    void inject(TwoStepVerificationFragment instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoStepVerificationFragment> {
      @Override
      AndroidInjector<TwoStepVerificationFragment> create(@BindsInstance TwoStepVerificationFragment instance);
    }
  }
}
