/*
 * Sets the success fragment's presenter: create stores a presenter provider, and each
 * injectMembers call takes one presenter from it and writes it into the fragment through
 * injectPresenter.
 */
package com.cysania.alrarel2.ui.autopay.autopay_success;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoPaySuccessFragment_MembersInjector implements MembersInjector<AutoPaySuccessFragment> {
  private final Provider<AutoPaySuccessPresenter> presenterProvider;

  private AutoPaySuccessFragment_MembersInjector(
      Provider<AutoPaySuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AutoPaySuccessFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AutoPaySuccessFragment> create(
      Provider<AutoPaySuccessPresenter> presenterProvider) {
    return new AutoPaySuccessFragment_MembersInjector(presenterProvider);
  }

  /**
   * Static and independent of the stored provider, so a caller can assign a presenter it already
   * holds; the direct field write needs presenter to be visible from this package.
   */
  @InjectedFieldSignature("com.cysania.alrarel2.ui.autopay.autopay_success.AutoPaySuccessFragment.presenter")
  public static void injectPresenter(AutoPaySuccessFragment instance,
      AutoPaySuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
