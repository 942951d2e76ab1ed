/*
 * Makes AssistantTopUpFragment injectable. It declares a FragmentModule-backed subcomponent and
 * puts the subcomponent's factory into the class-keyed map that dagger-android consults on
 * injection.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.di_new.FragmentScope;
import com.cysania.alrarel2.ui.payments.assistant.AssistantTopUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAssistantTopUpFragment.AssistantTopUpFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAssistantTopUpFragment {

  private FragmentBuilderModule_BindAssistantTopUpFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AssistantTopUpFragment.class)
  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AssistantTopUpFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {FragmentModule.class})
  public interface AssistantTopUpFragmentSubcomponent
      extends AndroidInjector<com.cysania.alrarel2.ui.payments.assistant.AssistantTopUpFragment> {

    // The fragment handed to create becomes a bound instance inside the subcomponent. That
    // instance is then available to FragmentModule providers for the lifetime of that injection.
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<com.cysania.alrarel2.ui.payments.assistant.AssistantTopUpFragment> {}
  }
}
