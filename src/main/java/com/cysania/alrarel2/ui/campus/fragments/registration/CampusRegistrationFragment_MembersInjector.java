/*
 * Supplies a CampusRegistrationFragment with a CampusPresenter. The presenter comes from the
 * stored provider when injectMembers is called and is assigned through the static injectPresenter.
 */
package com.cysania.alrarel2.ui.campus.fragments.registration;

import com.cysania.alrarel2.ui.campus.CampusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusRegistrationFragment_MembersInjector implements MembersInjector<CampusRegistrationFragment> {
  private final Provider<CampusPresenter> presenterProvider;

  public CampusRegistrationFragment_MembersInjector(Provider<CampusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampusRegistrationFragment> create(
      Provider<CampusPresenter> presenterProvider) {
    return new CampusRegistrationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampusRegistrationFragment instance) {
    // Fetches the presenter at injection time rather than at construction, so the provider is only
    // consulted once a fragment instance exists.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the field directly, so presenter must be non-private in the fragment, and it can be
   * reused with an existing presenter.
   */
  public static void injectPresenter(CampusRegistrationFragment instance,
      CampusPresenter presenter) {
    instance.presenter = presenter;
  }
}
