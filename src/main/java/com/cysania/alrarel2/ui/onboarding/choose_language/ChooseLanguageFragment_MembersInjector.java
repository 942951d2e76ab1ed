/*
 * Fills the presenter field of a ChooseLanguageFragment. create wraps a provider, and each
 * injectMembers call asks it for a presenter and hands it to injectPresenter. injectPresenter
 * assigns the field directly, so the field must stay reachable from this package.
 */
package com.cysania.alrarel2.ui.onboarding.choose_language;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseLanguageFragment_MembersInjector implements MembersInjector<ChooseLanguageFragment> {
  private final Provider<ChooseLanguagePresenter> presenterProvider;

  private ChooseLanguageFragment_MembersInjector(
      Provider<ChooseLanguagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseLanguageFragment> create(
      Provider<ChooseLanguagePresenter> presenterProvider) {
    return new ChooseLanguageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseLanguageFragment instance) {
    // A fresh get on each injection; whether fragments share one presenter is decided by the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguageFragment.presenter")
  public static void injectPresenter(ChooseLanguageFragment instance,
      ChooseLanguagePresenter presenter) {
    // Replaces any presenter already set; a null value is stored unchanged.
    instance.presenter = presenter;
  }
}
