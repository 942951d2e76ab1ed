/*
 * Supplies a CampusChangeDataEndFlowFragment with a CampusPresenter: injectMembers asks the
 * Provider kept from construction for one, and the static injectPresenter writes it into the
 * fragment.
 */
package com.cysania.alrarel2.ui.campus.fragments.profile;

import com.cysania.alrarel2.ui.campus.CampusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusChangeDataEndFlowFragment_MembersInjector implements MembersInjector<CampusChangeDataEndFlowFragment> {
  private final Provider<CampusPresenter> presenterProvider;

  public CampusChangeDataEndFlowFragment_MembersInjector(Provider<CampusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampusChangeDataEndFlowFragment> create(
      Provider<CampusPresenter> presenterProvider) {
    return new CampusChangeDataEndFlowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampusChangeDataEndFlowFragment instance) {
    // Nothing is fetched until this line runs, so the Provider must be able to supply a presenter
    // by the time the fragment is injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CampusChangeDataEndFlowFragment instance,
      CampusPresenter presenter) {
    instance.presenter = presenter;
  }
}
