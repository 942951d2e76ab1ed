/*
 * Injects a CampusPresenter into a StopBeingCampusUserFragment: injectMembers reads one from the
 * held Provider and passes it to injectPresenter, which stores it in the fragment's presenter
 * field.
 */
package com.cysania.alrarel2.ui.campus.fragments.profile;

import com.cysania.alrarel2.ui.campus.CampusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopBeingCampusUserFragment_MembersInjector implements MembersInjector<StopBeingCampusUserFragment> {
  private final Provider<CampusPresenter> presenterProvider;

  public StopBeingCampusUserFragment_MembersInjector(Provider<CampusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StopBeingCampusUserFragment> create(
      Provider<CampusPresenter> presenterProvider) {
    return new StopBeingCampusUserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StopBeingCampusUserFragment instance) {
    // The provider is read before the write, so a failing get() leaves any previously set
    // presenter in place.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StopBeingCampusUserFragment instance,
      CampusPresenter presenter) {
    instance.presenter = presenter;
  }
}
