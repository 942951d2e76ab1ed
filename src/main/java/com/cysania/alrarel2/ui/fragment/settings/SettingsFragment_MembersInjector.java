/*
 * Sets a SettingsFragment's presenter field to a SettingsPresenter. The presenter comes from a
 * Provider held since create, and each injectMembers call asks it once and assigns the result
 * through injectPresenter.
 */
package com.cysania.alrarel2.ui.fragment.settings;

import com.cysania.alrarel2.mvp.presenter.settings.SettingsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // Final, and the injector's only state.
  private final Provider<SettingsPresenter> presenterProvider;

  // Private; use create.
  private SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Asks the provider once per call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider);
  }

  /**
   * Injects the {@code presenter} field.
   */
  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.settings.SettingsFragment.presenter")
  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    // Plain assignment with no null check. The field must not be private.
    instance.presenter = presenter;
  }
}
