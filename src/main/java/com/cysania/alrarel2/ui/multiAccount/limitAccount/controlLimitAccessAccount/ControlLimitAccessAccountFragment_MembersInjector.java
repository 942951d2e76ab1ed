/*
 * Fills the presenter field of a ControlLimitAccessAccountFragment. create wraps a presenter
 * provider, and injectMembers takes one presenter from it and passes it to injectPresenter.
 * injectPresenter is static and public, so a presenter can also be assigned directly without a
 * provider.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ControlLimitAccessAccountFragment_MembersInjector implements MembersInjector<ControlLimitAccessAccountFragment> {
  private final Provider<ControlLimitAccessAccountPresenter> presenterProvider;

  private ControlLimitAccessAccountFragment_MembersInjector(
      Provider<ControlLimitAccessAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ControlLimitAccessAccountFragment instance) {
    // One get() per injection; with ControlLimitAccessAccountPresenter_Factory behind it, each
    // injected fragment gets a new presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ControlLimitAccessAccountFragment> create(
      Provider<ControlLimitAccessAccountPresenter> presenterProvider) {
    return new ControlLimitAccessAccountFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount.ControlLimitAccessAccountFragment.presenter")
  public static void injectPresenter(ControlLimitAccessAccountFragment instance,
      ControlLimitAccessAccountPresenter presenter) {
    // Direct assignment with no null check, so the presenter field has to be visible from this
    // package.
    instance.presenter = presenter;
  }
}
