/*
 * Fills the presenter field of an OtpSecretWordFragment. create wraps one presenter provider, and
 * each injectMembers call asks that provider for a presenter and passes it to injectPresenter.
 * injectPresenter writes the field directly, so that field must stay non-private and visible from
 * this package.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.otp;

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
public final class OtpSecretWordFragment_MembersInjector implements MembersInjector<OtpSecretWordFragment> {
  // The provider is held unread until injection, so building the injector creates no presenter.
  private final Provider<OtpSecretWordPresenter> presenterProvider;

  private OtpSecretWordFragment_MembersInjector(Provider<OtpSecretWordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OtpSecretWordFragment instance) {
    // Whether repeated injections share a presenter depends on how the provider is scoped, not on
    // this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<OtpSecretWordFragment> create(
      Provider<OtpSecretWordPresenter> presenterProvider) {
    return new OtpSecretWordFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.profile.fragment.secretWord.otp.OtpSecretWordFragment.presenter")
  public static void injectPresenter(OtpSecretWordFragment instance,
      OtpSecretWordPresenter presenter) {
    // The presenter is assigned as given, so a null argument leaves the field null.
    instance.presenter = presenter;
  }
}
