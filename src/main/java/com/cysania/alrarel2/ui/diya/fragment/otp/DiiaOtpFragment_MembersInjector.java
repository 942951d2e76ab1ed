/*
 * Puts a DiiaOtpPresenter into the presenter field of a DiiaOtpFragment. create wraps one
 * provider, and injectMembers draws a presenter from it on each call and passes it to the static
 * injectPresenter. injectPresenter can also be used without an injector instance.
 */
package com.cysania.alrarel2.ui.diya.fragment.otp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiiaOtpFragment_MembersInjector implements MembersInjector<DiiaOtpFragment> {
  // Held for the injector's lifetime and queried on every injection.
  private final Provider<DiiaOtpPresenter> presenterProvider;

  private DiiaOtpFragment_MembersInjector(Provider<DiiaOtpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DiiaOtpFragment instance) {
    // A new get() per injection. Sharing one presenter across fragments happens only if the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<DiiaOtpFragment> create(
      Provider<DiiaOtpPresenter> presenterProvider) {
    return new DiiaOtpFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.diya.fragment.otp.DiiaOtpFragment.presenter")
  public static void injectPresenter(DiiaOtpFragment instance, DiiaOtpPresenter presenter) {
    // Writes the field directly, so presenter must be visible to this package. Any earlier value
    // is overwritten.
    instance.presenter = presenter;
  }
}
