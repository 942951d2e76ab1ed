/*
 * Dagger members injector that sets the presenter field of AboutPhoneFragment. create() wraps a
 * provider of AboutPhonePresenterImpl. injectMembers() takes one presenter from it and passes it
 * to the static injectPresenter(), which writes the field directly. That field must therefore
 * remain reachable from this package.
 */
package com.cysania.alrarel2.ui.esim.info.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AboutPhoneFragment_MembersInjector implements MembersInjector<AboutPhoneFragment> {
  private final Provider<AboutPhonePresenterImpl> presenterProvider;

  private AboutPhoneFragment_MembersInjector(
      Provider<AboutPhonePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutPhoneFragment> create(
      Provider<AboutPhonePresenterImpl> presenterProvider) {
    return new AboutPhoneFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutPhoneFragment instance) {
    // A fresh get() is made on each injection; if the provider is unscoped, each fragment instance
    // receives its own presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.esim.info.about.AboutPhoneFragment.presenter")
  public static void injectPresenter(AboutPhoneFragment instance,
      AboutPhonePresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
