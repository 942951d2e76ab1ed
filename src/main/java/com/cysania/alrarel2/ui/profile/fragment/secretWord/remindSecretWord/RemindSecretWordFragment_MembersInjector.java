/*
 * Fills the presenter field of a RemindSecretWordFragment. create wraps a single presenter
 * provider. Each injectMembers call fetches one presenter from it and hands it to injectPresenter,
 * which assigns the field directly. That field therefore has to remain non-private and reachable
 * from this package.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord;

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
public final class RemindSecretWordFragment_MembersInjector implements MembersInjector<RemindSecretWordFragment> {
  // Stored unread until injection time, so creating this injector builds no presenter.
  private final Provider<RemindSecretWordPresenter> presenterProvider;

  private RemindSecretWordFragment_MembersInjector(
      Provider<RemindSecretWordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RemindSecretWordFragment instance) {
    // Each injection makes one provider call; whether that call returns a shared or fresh
    // presenter is decided by the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<RemindSecretWordFragment> create(
      Provider<RemindSecretWordPresenter> presenterProvider) {
    return new RemindSecretWordFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord.RemindSecretWordFragment.presenter")
  public static void injectPresenter(RemindSecretWordFragment instance,
      RemindSecretWordPresenter presenter) {
    instance.presenter = presenter;
  }
}
