/*
 * Fills the presenter field of a TwoStepVerificationInfoFragment, using the same presenter type as
 * TwoStepVerificationFragment. create wraps one provider. Each injectMembers call fetches a
 * presenter from it and passes it to injectPresenter, which writes the field directly. That field
 * must therefore stay non-private and visible from this package.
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
public final class TwoStepVerificationInfoFragment_MembersInjector implements MembersInjector<TwoStepVerificationInfoFragment> {
  // Stored without being read, so no presenter is built until a fragment is injected.
  private final Provider<TwoStepVerificationPresenter> presenterProvider;

  private TwoStepVerificationInfoFragment_MembersInjector(
      Provider<TwoStepVerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TwoStepVerificationInfoFragment instance) {
    // Each injection makes exactly one provider call; a scoped provider may return an object
    // already used by the sibling fragment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TwoStepVerificationInfoFragment> create(
      Provider<TwoStepVerificationPresenter> presenterProvider) {
    return new TwoStepVerificationInfoFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationInfoFragment.presenter")
  public static void injectPresenter(TwoStepVerificationInfoFragment instance,
      TwoStepVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
