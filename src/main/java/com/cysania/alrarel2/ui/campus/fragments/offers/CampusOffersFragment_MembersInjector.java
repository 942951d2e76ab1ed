/*
 * Gives a CampusOffersFragment its presenter by reading a CampusPresenter from the stored Provider
 * and assigning it to the fragment's presenter field.
 */
package com.cysania.alrarel2.ui.campus.fragments.offers;

import com.cysania.alrarel2.ui.campus.CampusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusOffersFragment_MembersInjector implements MembersInjector<CampusOffersFragment> {
  private final Provider<CampusPresenter> presenterProvider;

  public CampusOffersFragment_MembersInjector(Provider<CampusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * This static factory returns the same object the public constructor would build, and it stores
   * the Provider without calling it.
   */
  public static MembersInjector<CampusOffersFragment> create(
      Provider<CampusPresenter> presenterProvider) {
    return new CampusOffersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampusOffersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CampusOffersFragment instance, CampusPresenter presenter) {
    instance.presenter = presenter;
  }
}
