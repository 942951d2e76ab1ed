/*
 * Sets the presenter field on a SelectAccountPhoneFragment. create stores one presenter provider,
 * and injectMembers draws a presenter from it and passes it to injectPresenter, which writes the
 * field directly. The field must therefore stay accessible from this package.
 */
package com.cysania.alrarel2.ui.select_account_phone;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectAccountPhoneFragment_MembersInjector implements MembersInjector<SelectAccountPhoneFragment> {
  private final Provider<SelectAccountPhonePresenter> presenterProvider;

  private SelectAccountPhoneFragment_MembersInjector(
      Provider<SelectAccountPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelectAccountPhoneFragment instance) {
    // A presenter is requested on each call, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SelectAccountPhoneFragment> create(
      Provider<SelectAccountPhonePresenter> presenterProvider) {
    return new SelectAccountPhoneFragment_MembersInjector(presenterProvider);
  }

  /**
   * The annotation names the exact field written below and must match it if the field is renamed.
   */
  @InjectedFieldSignature("com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhoneFragment.presenter")
  public static void injectPresenter(SelectAccountPhoneFragment instance,
      SelectAccountPhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
