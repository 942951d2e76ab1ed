/*
 * Sets the presenter field of a PayActivity: injectMembers takes one PayMainPresenter from the
 * stored provider and hands it to the static injectPresenter, which writes the field.
 */
package com.cysania.alrarel2.ui.payments;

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
public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayMainPresenter> presenterProvider;

  private PayActivity_MembersInjector(Provider<PayMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // The provider is asked on every injection, so whether activities share a presenter depends on
    // its binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<PayActivity> create(
      Provider<PayMainPresenter> presenterProvider) {
    return new PayActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.payments.PayActivity.presenter")
  public static void injectPresenter(PayActivity instance, PayMainPresenter presenter) {
    // Direct assignment needs the presenter field to be visible from this package.
    instance.presenter = presenter;
  }
}
