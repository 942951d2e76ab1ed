/*
 * Assigns a CampusPresenter to a CampusChangeProfileDataFragment. injectMembers pulls the value
 * from the Provider passed to the constructor or to create, then hands the write to
 * injectPresenter.
 */
package com.cysania.alrarel2.ui.campus.fragments.profile;

import com.cysania.alrarel2.ui.campus.CampusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusChangeProfileDataFragment_MembersInjector implements MembersInjector<CampusChangeProfileDataFragment> {
  private final Provider<CampusPresenter> presenterProvider;

  public CampusChangeProfileDataFragment_MembersInjector(Provider<CampusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampusChangeProfileDataFragment> create(
      Provider<CampusPresenter> presenterProvider) {
    return new CampusChangeProfileDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampusChangeProfileDataFragment instance) {
    // Any exception thrown by the provider's get() propagates from here, and the fragment's
    // presenter field stays unchanged.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CampusChangeProfileDataFragment instance,
      CampusPresenter presenter) {
    instance.presenter = presenter;
  }
}
