/*
 * Sets the presenter field on an AutoPayAboutFragment. The presenter comes from the provider
 * passed to create. injectMembers gets one presenter and hands it to the static injectPresenter,
 * which writes the field directly.
 */
package com.cysania.alrarel2.ui.autopay.autopay_about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoPayAboutFragment_MembersInjector implements MembersInjector<AutoPayAboutFragment> {
  private final Provider<AutoPayAboutPresenter> presenterProvider;

  private AutoPayAboutFragment_MembersInjector(
      Provider<AutoPayAboutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutoPayAboutFragment> create(
      Provider<AutoPayAboutPresenter> presenterProvider) {
    return new AutoPayAboutFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutoPayAboutFragment instance) {
    // Asks the provider for a presenter on every call, so whether fragments share one presenter
    // depends on the provider's scoping, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.autopay.autopay_about.AutoPayAboutFragment.presenter")
  public static void injectPresenter(AutoPayAboutFragment instance,
      AutoPayAboutPresenter presenter) {
    instance.presenter = presenter;
  }
}
