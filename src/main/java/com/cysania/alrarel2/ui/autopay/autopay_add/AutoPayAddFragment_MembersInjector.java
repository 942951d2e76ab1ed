/*
 * Sets the presenter field on an AutoPayAddFragment. The presenter comes from the provider passed
 * to create. injectMembers gets one presenter and hands it to the static injectPresenter, which
 * writes the field directly.
 */
package com.cysania.alrarel2.ui.autopay.autopay_add;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoPayAddFragment_MembersInjector implements MembersInjector<AutoPayAddFragment> {
  private final Provider<AutoPayAddPresenter> presenterProvider;

  private AutoPayAddFragment_MembersInjector(Provider<AutoPayAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutoPayAddFragment> create(
      Provider<AutoPayAddPresenter> presenterProvider) {
    return new AutoPayAddFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutoPayAddFragment instance) {
    // Asks the provider for a presenter on every call, so whether fragments share one presenter
    // depends on the provider's scoping, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddFragment.presenter")
  public static void injectPresenter(AutoPayAddFragment instance, AutoPayAddPresenter presenter) {
    instance.presenter = presenter;
  }
}
