/*
 * Puts a CampusPresenter into a CampusRegistrationEndFlowFragment's presenter field. The
 * constructor or create keeps the provider, and injectMembers draws a presenter from it at
 * injection time.
 */
package com.cysania.alrarel2.ui.campus.fragments.registration;

import com.cysania.alrarel2.ui.campus.CampusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusRegistrationEndFlowFragment_MembersInjector implements MembersInjector<CampusRegistrationEndFlowFragment> {
  private final Provider<CampusPresenter> presenterProvider;

  public CampusRegistrationEndFlowFragment_MembersInjector(
      Provider<CampusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampusRegistrationEndFlowFragment> create(
      Provider<CampusPresenter> presenterProvider) {
    return new CampusRegistrationEndFlowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampusRegistrationEndFlowFragment instance) {
    // A presenter is requested from the provider on each injection and passed through
    // injectPresenter, so that method is the single place that sets the field.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Because it assigns the field directly, presenter must stay visible to this package, meaning it
   * cannot be private.
   */
  public static void injectPresenter(CampusRegistrationEndFlowFragment instance,
      CampusPresenter presenter) {
    instance.presenter = presenter;
  }
}
