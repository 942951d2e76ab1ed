/*
 * Injects a CreateSecretWordFragment with a ChangeSecretWordPresenter, resolving the provider in
 * injectMembers and delegating the write to
 * ChangeSecretWordFragmentParent_MembersInjector.injectPresenter.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSecretWordFragment_MembersInjector implements MembersInjector<CreateSecretWordFragment> {
  /**
   * Typed to ChangeSecretWordPresenter, the same presenter class the change-fragment injector
   * uses.
   */
  private final Provider<ChangeSecretWordPresenter> presenterProvider;

  public CreateSecretWordFragment_MembersInjector(
      Provider<ChangeSecretWordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateSecretWordFragment> create(
      Provider<ChangeSecretWordPresenter> presenterProvider) {
    return new CreateSecretWordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateSecretWordFragment instance) {
    ChangeSecretWordFragmentParent_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
