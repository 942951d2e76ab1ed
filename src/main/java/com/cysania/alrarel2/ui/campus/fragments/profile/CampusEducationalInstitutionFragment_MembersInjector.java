/*
 * Provides a CampusEducationalInstitutionFragment with its CampusPresenter, obtained from the
 * stored Provider inside injectMembers and set by the static injectPresenter. That method can also
 * be called directly with a ready presenter.
 */
package com.cysania.alrarel2.ui.campus.fragments.profile;

import com.cysania.alrarel2.ui.campus.CampusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusEducationalInstitutionFragment_MembersInjector implements MembersInjector<CampusEducationalInstitutionFragment> {
  private final Provider<CampusPresenter> presenterProvider;

  public CampusEducationalInstitutionFragment_MembersInjector(
      Provider<CampusPresenter> presenterProvider) {
    // Only the Provider is kept, not a presenter, so each injection receives whatever the provider
    // yields at that time.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampusEducationalInstitutionFragment> create(
      Provider<CampusPresenter> presenterProvider) {
    return new CampusEducationalInstitutionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampusEducationalInstitutionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CampusEducationalInstitutionFragment instance,
      CampusPresenter presenter) {
    instance.presenter = presenter;
  }
}
