/*
 * Injects a CampusPresenter into a CampusOfferDetailsFragment. The create method and the
 * constructor both just keep the Provider, and the presenter is only fetched later, inside
 * injectMembers.
 */
package com.cysania.alrarel2.ui.campus.fragments.offers;

import com.cysania.alrarel2.ui.campus.CampusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusOfferDetailsFragment_MembersInjector implements MembersInjector<CampusOfferDetailsFragment> {
  private final Provider<CampusPresenter> presenterProvider;

  public CampusOfferDetailsFragment_MembersInjector(Provider<CampusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampusOfferDetailsFragment> create(
      Provider<CampusPresenter> presenterProvider) {
    return new CampusOfferDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampusOfferDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The method is static, so a presenter obtained elsewhere can be assigned without building an
   * injector or touching the Provider.
   */
  public static void injectPresenter(CampusOfferDetailsFragment instance, CampusPresenter presenter) {
    instance.presenter = presenter;
  }
}
