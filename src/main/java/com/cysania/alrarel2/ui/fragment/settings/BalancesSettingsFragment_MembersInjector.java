/*
 * Gives a BalancesSettingsFragment a BalancesSettingsPresenter. create stores a Provider,
 * injectMembers pulls one presenter from it per call, and injectPresenter writes that presenter
 * into the fragment's field.
 */
package com.cysania.alrarel2.ui.fragment.settings;

import com.cysania.alrarel2.mvp.presenter.balances.BalancesSettingsPresenter;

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
public final class BalancesSettingsFragment_MembersInjector implements MembersInjector<BalancesSettingsFragment> {
  // Sole, final source of presenters for this injector.
  private final Provider<BalancesSettingsPresenter> presenterProvider;

  // Built only by create.
  private BalancesSettingsFragment_MembersInjector(
      Provider<BalancesSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BalancesSettingsFragment instance) {
    // One provider call per injection. A second call on the same fragment replaces its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BalancesSettingsFragment> create(
      Provider<BalancesSettingsPresenter> presenterProvider) {
    return new BalancesSettingsFragment_MembersInjector(presenterProvider);
  }

  /**
   * Injects the {@code presenter} field.
   */
  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.settings.BalancesSettingsFragment.presenter")
  public static void injectPresenter(BalancesSettingsFragment instance,
      BalancesSettingsPresenter presenter) {
    // A direct assignment with no null check, which requires a non-private field.
    instance.presenter = presenter;
  }
}
