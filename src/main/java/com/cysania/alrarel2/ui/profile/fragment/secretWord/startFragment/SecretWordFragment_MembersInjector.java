/*
 * Fills the presenter field of a SecretWordFragment. create wraps one presenter provider. Every
 * injectMembers call asks it for a presenter and passes that to injectPresenter, which writes the
 * field directly. For that reason the field cannot be made private without breaking this
 * assignment.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment;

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
public final class SecretWordFragment_MembersInjector implements MembersInjector<SecretWordFragment> {
  // Read only inside injectMembers, so no presenter exists until a fragment is injected.
  private final Provider<SecretWordPresenter> presenterProvider;

  private SecretWordFragment_MembersInjector(Provider<SecretWordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SecretWordFragment instance) {
    // One provider call per injection; sharing across fragments depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SecretWordFragment> create(
      Provider<SecretWordPresenter> presenterProvider) {
    return new SecretWordFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment.SecretWordFragment.presenter")
  public static void injectPresenter(SecretWordFragment instance,
      SecretWordPresenter presenter) {
    instance.presenter = presenter;
  }
}
