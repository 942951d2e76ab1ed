/*
 * Fills the presenter field of a ControlBalancesFragment. create wraps a presenter provider, and
 * injectMembers asks that provider for one presenter and passes it to injectPresenter, which
 * writes the field directly.
 */
package com.cysania.alrarel2.ui.multiAccount.controlBalances;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ControlBalancesFragment_MembersInjector implements MembersInjector<ControlBalancesFragment> {
  private final Provider<ControlBalancesPresenter> presenterProvider;

  private ControlBalancesFragment_MembersInjector(
      Provider<ControlBalancesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ControlBalancesFragment instance) {
    // Each injection calls get() once; when the provider is ControlBalancesPresenter_Factory,
    // every call builds a new presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ControlBalancesFragment> create(
      Provider<ControlBalancesPresenter> presenterProvider) {
    return new ControlBalancesFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesFragment.presenter")
  public static void injectPresenter(ControlBalancesFragment instance,
      ControlBalancesPresenter presenter) {
    // Plain field assignment, so presenter must not be private and the fragment must live in this
    // package.
    instance.presenter = presenter;
  }
}
