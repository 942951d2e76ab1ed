/*
 * Hands a CampusContactUsFragment its CampusPresenter: injectMembers fetches one from the Provider
 * given at construction and routes it through the static injectPresenter.
 */
package com.cysania.alrarel2.ui.campus.fragments.contactUs;

import com.cysania.alrarel2.ui.campus.CampusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusContactUsFragment_MembersInjector implements MembersInjector<CampusContactUsFragment> {
  private final Provider<CampusPresenter> presenterProvider;

  public CampusContactUsFragment_MembersInjector(Provider<CampusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampusContactUsFragment> create(
      Provider<CampusPresenter> presenterProvider) {
    return new CampusContactUsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampusContactUsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CampusContactUsFragment instance, CampusPresenter presenter) {
    // This is a plain assignment with no null check, and the fragment's presenter field must be
    // reachable from this package for it to compile.
    instance.presenter = presenter;
  }
}
