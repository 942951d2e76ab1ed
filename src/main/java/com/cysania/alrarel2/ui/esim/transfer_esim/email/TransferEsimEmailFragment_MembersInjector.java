/*
 * Sets the single injected presenter field of a TransferEsimEmailFragment. injectMembers pulls a
 * TransferEsimEmailPresenter from the stored provider at injection time and passes it to the
 * static injectPresenter, which writes the field.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim.email;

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
public final class TransferEsimEmailFragment_MembersInjector implements MembersInjector<TransferEsimEmailFragment> {
  private final Provider<TransferEsimEmailPresenter> presenterProvider;

  private TransferEsimEmailFragment_MembersInjector(
      Provider<TransferEsimEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TransferEsimEmailFragment instance) {
    // The provider is asked on each injection, so scoping decides whether fragments share one
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TransferEsimEmailFragment> create(
      Provider<TransferEsimEmailPresenter> presenterProvider) {
    return new TransferEsimEmailFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.esim.transfer_esim.email.TransferEsimEmailFragment.presenter")
  public static void injectPresenter(TransferEsimEmailFragment instance,
      TransferEsimEmailPresenter presenter) {
    // Direct assignment requires presenter to be a non-private field visible in this package.
    instance.presenter = presenter;
  }
}
