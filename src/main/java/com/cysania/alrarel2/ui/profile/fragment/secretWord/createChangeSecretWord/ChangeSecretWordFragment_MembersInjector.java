/*
 * Injects a ChangeSecretWordFragment's presenter. It holds a provider of ChangeSecretWordPresenter
 * and, on injectMembers, resolves it and hands the fragment and presenter to the injectPresenter
 * method of ChangeSecretWordFragmentParent_MembersInjector instead of writing a field itself.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeSecretWordFragment_MembersInjector implements MembersInjector<ChangeSecretWordFragment> {
  private final Provider<ChangeSecretWordPresenter> presenterProvider;

  public ChangeSecretWordFragment_MembersInjector(
      Provider<ChangeSecretWordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeSecretWordFragment> create(
      Provider<ChangeSecretWordPresenter> presenterProvider) {
    return new ChangeSecretWordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeSecretWordFragment instance) {
    // A new get per call, so each fragment receives whatever presenter the binding supplies at
    // that time.
    ChangeSecretWordFragmentParent_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
