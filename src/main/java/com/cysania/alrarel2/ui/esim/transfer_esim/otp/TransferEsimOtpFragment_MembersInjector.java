/*
 * Sets the presenter field of a TransferEsimOtpFragment. create wraps a presenter provider in an
 * injector. On each call, injectMembers asks that provider for a presenter and hands it to the
 * static injectPresenter, which writes the field directly.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim.otp;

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
public final class TransferEsimOtpFragment_MembersInjector implements MembersInjector<TransferEsimOtpFragment> {
  private final Provider<TransferEsimOtpPresenter> presenterProvider;

  private TransferEsimOtpFragment_MembersInjector(Provider<TransferEsimOtpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TransferEsimOtpFragment instance) {
    // The provider is read before the instance is touched, so a null instance still calls
    // presenterProvider.get() and then fails with a NullPointerException inside injectPresenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TransferEsimOtpFragment> create(
      Provider<TransferEsimOtpPresenter> presenterProvider) {
    return new TransferEsimOtpFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.esim.transfer_esim.otp.TransferEsimOtpFragment.presenter")
  public static void injectPresenter(TransferEsimOtpFragment instance,
      TransferEsimOtpPresenter presenter) {
    // A plain field write like this only compiles while presenter stays non-private on the
    // fragment, and the annotation string above must name that same field.
    instance.presenter = presenter;
  }
}
