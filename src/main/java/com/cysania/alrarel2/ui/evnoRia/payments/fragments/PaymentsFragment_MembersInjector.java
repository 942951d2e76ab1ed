/*
 * Puts a PaymentsPresenter into a PaymentsFragment's presenter field. create wraps a provider;
 * each injectMembers call takes one presenter from it and hands it to the static injectPresenter,
 * which performs the assignment.
 */
package com.cysania.alrarel2.ui.evnoRia.payments.fragments;

import com.cysania.alrarel2.ui.evnoRia.payments.PaymentsPresenter;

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
public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  // Asked once per injectMembers call; whether the presenter is new or shared depends on how this
  // provider is bound.
  private final Provider<PaymentsPresenter> presenterProvider;

  private PaymentsFragment_MembersInjector(Provider<PaymentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PaymentsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<PaymentsFragment> create(
      Provider<PaymentsPresenter> presenterProvider) {
    return new PaymentsFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.evnoRia.payments.fragments.PaymentsFragment.presenter")
  public static void injectPresenter(PaymentsFragment instance, PaymentsPresenter presenter) {
    // Writes the field directly, so presenter has to stay non-private in PaymentsFragment.
    instance.presenter = presenter;
  }
}
