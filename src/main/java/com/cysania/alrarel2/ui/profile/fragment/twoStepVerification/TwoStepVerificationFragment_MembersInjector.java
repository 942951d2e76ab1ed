/*
 * Fills the presenter field of a TwoStepVerificationFragment. create wraps one
 * TwoStepVerificationPresenter provider. Each injectMembers call fetches a presenter and passes it
 * to injectPresenter, which assigns the field directly, so the field must stay non-private.
 * TwoStepVerificationInfoFragment is injected with the same presenter type.
 */
package com.cysania.alrarel2.ui.profile.fragment.twoStepVerification;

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
public final class TwoStepVerificationFragment_MembersInjector implements MembersInjector<TwoStepVerificationFragment> {
  // Held unread until injection, so constructing the injector creates no presenter.
  private final Provider<TwoStepVerificationPresenter> presenterProvider;

  private TwoStepVerificationFragment_MembersInjector(
      Provider<TwoStepVerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TwoStepVerificationFragment instance) {
    // Whether this fragment and the info fragment get the same presenter object depends on the
    // provider's scoping, not on this call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TwoStepVerificationFragment> create(
      Provider<TwoStepVerificationPresenter> presenterProvider) {
    return new TwoStepVerificationFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationFragment.presenter")
  public static void injectPresenter(TwoStepVerificationFragment instance,
      TwoStepVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
