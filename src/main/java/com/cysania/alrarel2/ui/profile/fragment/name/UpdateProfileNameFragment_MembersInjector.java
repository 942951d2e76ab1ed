/*
 * Injects the presenter into an UpdateProfileNameFragment. create wraps a presenter provider, and
 * injectMembers asks it for one presenter. That presenter goes to the static injectPresenter,
 * which sets the fragment's field.
 */
package com.cysania.alrarel2.ui.profile.fragment.name;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UpdateProfileNameFragment_MembersInjector implements MembersInjector<UpdateProfileNameFragment> {
  /**
   * Fixed at construction; this is the only state this injector carries.
   */
  private final Provider<UpdateProfileNamePresenter> presenterProvider;

  private UpdateProfileNameFragment_MembersInjector(
      Provider<UpdateProfileNamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UpdateProfileNameFragment instance) {
    // Each call fetches a presenter and overwrites whatever the field held before.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<UpdateProfileNameFragment> create(
      Provider<UpdateProfileNamePresenter> presenterProvider) {
    return new UpdateProfileNameFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.profile.fragment.name.UpdateProfileNameFragment.presenter")
  public static void injectPresenter(UpdateProfileNameFragment instance,
      UpdateProfileNamePresenter presenter) {
    // Direct field access requires the field to be non-private; a null presenter would be stored
    // as is.
    instance.presenter = presenter;
  }
}
