/*
 * Wires TwoStepVerificationInfoFragment into Dagger Android injection. A map entry keyed by the
 * fragment class leads to the Factory of the nested subcomponent, whose injector fills the
 * fragment's fields using FragmentModule within FragmentScope.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationInfoFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes its Factory injectable in the parent graph, and the binding
 * below depends on that.
 */
@dagger.Module(subcomponents = FragmentBuilderModule_BindTwoStepVerificationInfoFragment.TwoStepVerificationInfoFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindTwoStepVerificationInfoFragment {
  private FragmentBuilderModule_BindTwoStepVerificationInfoFragment() {}

  /**
   * Exposes that Factory under the fragment's class key, so the injector lookup picks it when
   * asked to inject a TwoStepVerificationInfoFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(TwoStepVerificationInfoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoStepVerificationInfoFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = FragmentModule.class)
  public interface TwoStepVerificationInfoFragmentSubcomponent extends AndroidInjector<TwoStepVerificationInfoFragment> {
    @Override
    void inject(TwoStepVerificationInfoFragment instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoStepVerificationInfoFragment> {
      @Override
      AndroidInjector<TwoStepVerificationInfoFragment> create(@BindsInstance TwoStepVerificationInfoFragment instance);
    }
  }
}
