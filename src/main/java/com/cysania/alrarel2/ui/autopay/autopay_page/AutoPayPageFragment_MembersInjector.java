/*
 * Sets a fragment's presenter field from a supplied provider: create wraps the provider, and
 * injectMembers pulls one presenter from it and hands it to injectPresenter, which writes the
 * field directly.
 */
package com.cysania.alrarel2.ui.autopay.autopay_page;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoPayPageFragment_MembersInjector implements MembersInjector<AutoPayPageFragment> {
  /**
   * Held for the injector's lifetime; get() is called again on every injectMembers call, so each
   * injection receives whatever the provider returns at that moment.
   */
  private final Provider<AutoPayPagePresenter> presenterProvider;

  private AutoPayPageFragment_MembersInjector(Provider<AutoPayPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AutoPayPageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AutoPayPageFragment> create(
      Provider<AutoPayPagePresenter> presenterProvider) {
    return new AutoPayPageFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.autopay.autopay_page.AutoPayPageFragment.presenter")
  public static void injectPresenter(AutoPayPageFragment instance,
      AutoPayPagePresenter presenter) {
    instance.presenter = presenter;
  }
}
