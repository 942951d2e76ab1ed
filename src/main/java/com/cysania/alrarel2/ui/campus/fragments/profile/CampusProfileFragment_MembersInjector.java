/*
 * Sets a CampusProfileFragment's presenter field to a CampusPresenter taken from the Provider
 * supplied at construction, each time injectMembers is invoked.
 */
package com.cysania.alrarel2.ui.campus.fragments.profile;

import com.cysania.alrarel2.ui.campus.CampusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusProfileFragment_MembersInjector implements MembersInjector<CampusProfileFragment> {
  private final Provider<CampusPresenter> presenterProvider;

  public CampusProfileFragment_MembersInjector(Provider<CampusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampusProfileFragment> create(
      Provider<CampusPresenter> presenterProvider) {
    return new CampusProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampusProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CampusProfileFragment instance, CampusPresenter presenter) {
    // The target field is written directly, so renaming it or making it private in the fragment
    // breaks this assignment at compile time.
    instance.presenter = presenter;
  }
}
