/*
 * Fills the presenter field of an UpdateProfileNicknameFragment. It holds a provider for the
 * presenter, asks it for a presenter on each injectMembers call, and hands that presenter to the
 * static injectPresenter, which writes the field.
 */
package com.cysania.alrarel2.ui.profile.fragment.nickname;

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
public final class UpdateProfileNicknameFragment_MembersInjector implements MembersInjector<UpdateProfileNicknameFragment> {
  private final Provider<UpdateProfileNicknamePresenter> presenterProvider;

  private UpdateProfileNicknameFragment_MembersInjector(
      Provider<UpdateProfileNicknamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UpdateProfileNicknameFragment instance) {
    // The provider is asked again on every call, so injecting two fragments makes two separate
    // provider requests.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<UpdateProfileNicknameFragment> create(
      Provider<UpdateProfileNicknamePresenter> presenterProvider) {
    return new UpdateProfileNicknameFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.profile.fragment.nickname.UpdateProfileNicknameFragment.presenter")
  public static void injectPresenter(UpdateProfileNicknameFragment instance,
      UpdateProfileNicknamePresenter presenter) {
    // This assigns the field directly from another class, so the fragment's presenter field must
    // stay visible within this package and must not be private.
    instance.presenter = presenter;
  }
}
