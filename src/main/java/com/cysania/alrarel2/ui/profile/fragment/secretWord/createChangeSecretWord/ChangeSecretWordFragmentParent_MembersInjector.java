/*
 * Fills the presenter field of a ChangeSecretWordFragmentParent. injectMembers asks the stored
 * provider for a ChangeSecretWordPresenter and passes it to the static injectPresenter, which
 * writes the field.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeSecretWordFragmentParent_MembersInjector implements MembersInjector<ChangeSecretWordFragmentParent> {
  private final Provider<ChangeSecretWordPresenter> presenterProvider;

  private ChangeSecretWordFragmentParent_MembersInjector(
      Provider<ChangeSecretWordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangeSecretWordFragmentParent instance) {
    // The provider is asked again on each call, so every injected instance gets whatever the
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ChangeSecretWordFragmentParent> create(
      Provider<ChangeSecretWordPresenter> presenterProvider) {
    return new ChangeSecretWordFragmentParent_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord.ChangeSecretWordFragmentParent.presenter")
  public static void injectPresenter(ChangeSecretWordFragmentParent instance,
      ChangeSecretWordPresenter presenter) {
    // This writes the field from another class in the same package, so the presenter field of
    // ChangeSecretWordFragmentParent must not be private.
    instance.presenter = presenter;
  }
}
