/*
 * Fills the presenter field of a ProfileFragment. injectMembers takes a ProfilePresenter from the
 * stored provider and passes it to the static injectPresenter, which assigns the field.
 */
package com.cysania.alrarel2.ui.profile.fragment.profile;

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
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  private ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The provider is asked once per injectMembers call, so each fragment injection makes its own
    // request.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.profile.fragment.profile.ProfileFragment.presenter")
  public static void injectPresenter(ProfileFragment instance, ProfilePresenter presenter) {
    // This is a direct write from another class, so the fragment's presenter field must be
    // non-private and visible within the package.
    instance.presenter = presenter;
  }
}
