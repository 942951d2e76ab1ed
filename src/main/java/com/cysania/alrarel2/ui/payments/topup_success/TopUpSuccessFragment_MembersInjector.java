/*
 * Fills the presenter field of a TopUpSuccessFragment. injectMembers takes one
 * TopUpSuccessPresenter from the provider given to create() and assigns it through
 * injectPresenter.
 */
package com.cysania.alrarel2.ui.payments.topup_success;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TopUpSuccessFragment_MembersInjector implements MembersInjector<TopUpSuccessFragment> {
  private final Provider<TopUpSuccessPresenter> presenterProvider;

  private TopUpSuccessFragment_MembersInjector(Provider<TopUpSuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TopUpSuccessFragment instance) {
    // A value is read from the provider on every call, so separate injections may receive
    // different presenter instances, depending on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TopUpSuccessFragment> create(
      Provider<TopUpSuccessPresenter> presenterProvider) {
    return new TopUpSuccessFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessFragment.presenter")
  public static void injectPresenter(TopUpSuccessFragment instance,
      TopUpSuccessPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private and visible within this
    // package.
    instance.presenter = presenter;
  }
}
