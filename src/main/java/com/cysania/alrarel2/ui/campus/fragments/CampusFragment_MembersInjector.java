/*
 * Sets the presenter field of a CampusFragment to a CampusPresenter pulled from the stored
 * Provider whenever injectMembers is called.
 */
package com.cysania.alrarel2.ui.campus.fragments;

import com.cysania.alrarel2.ui.campus.CampusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusFragment_MembersInjector implements MembersInjector<CampusFragment> {
  private final Provider<CampusPresenter> presenterProvider;

  public CampusFragment_MembersInjector(Provider<CampusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampusFragment> create(
      Provider<CampusPresenter> presenterProvider) {
    return new CampusFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampusFragment instance) {
    // The provider is queried once per call, so injecting the same fragment twice reads it twice
    // and overwrites the earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CampusFragment instance, CampusPresenter presenter) {
    instance.presenter = presenter;
  }
}
