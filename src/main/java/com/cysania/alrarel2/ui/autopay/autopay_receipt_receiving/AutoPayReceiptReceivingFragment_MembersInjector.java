/*
 * Fills the receipt-receiving fragment's presenter field: injectMembers takes one presenter from
 * the stored provider and passes it with the fragment to injectPresenter, which assigns the field;
 * create is the only way to build the injector because the constructor is private.
 */
package com.cysania.alrarel2.ui.autopay.autopay_receipt_receiving;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoPayReceiptReceivingFragment_MembersInjector implements MembersInjector<AutoPayReceiptReceivingFragment> {
  private final Provider<AutoPayReceiptReceivingPresenter> presenterProvider;

  private AutoPayReceiptReceivingFragment_MembersInjector(
      Provider<AutoPayReceiptReceivingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AutoPayReceiptReceivingFragment instance) {
    // The provider is asked before the fragment is touched, so with a null fragment get() still
    // runs before the field assignment throws NullPointerException.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AutoPayReceiptReceivingFragment> create(
      Provider<AutoPayReceiptReceivingPresenter> presenterProvider) {
    return new AutoPayReceiptReceivingFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.autopay.autopay_receipt_receiving.AutoPayReceiptReceivingFragment.presenter")
  public static void injectPresenter(AutoPayReceiptReceivingFragment instance,
      AutoPayReceiptReceivingPresenter presenter) {
    instance.presenter = presenter;
  }
}
