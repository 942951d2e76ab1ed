/*
 * Wires a CampusPresenter into a CampusChangePhoneNumberFragment, fetching it from the held
 * Provider on each injectMembers call and storing it in the fragment's presenter field.
 */
package com.cysania.alrarel2.ui.campus.fragments.profile;

import com.cysania.alrarel2.ui.campus.CampusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusChangePhoneNumberFragment_MembersInjector implements MembersInjector<CampusChangePhoneNumberFragment> {
  private final Provider<CampusPresenter> presenterProvider;

  public CampusChangePhoneNumberFragment_MembersInjector(Provider<CampusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampusChangePhoneNumberFragment> create(
      Provider<CampusPresenter> presenterProvider) {
    return new CampusChangePhoneNumberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampusChangePhoneNumberFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CampusChangePhoneNumberFragment instance,
      CampusPresenter presenter) {
    // This overwrites any presenter already set, and a null argument is stored without complaint,
    // leaving the fragment with no presenter.
    instance.presenter = presenter;
  }
}
