/*
 * Sets a SuperPassFragment's presenter field to a SuperPassPresenter obtained from the provider
 * passed in at construction.
 */
package com.cysania.alrarel2.ui.fragment.settings;

import com.cysania.alrarel2.mvp.presenter.settings.SuperPassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperPassFragment_MembersInjector implements MembersInjector<SuperPassFragment> {
  private final Provider<SuperPassPresenter> presenterProvider;

  public SuperPassFragment_MembersInjector(Provider<SuperPassPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the provider; no presenter is obtained until injectMembers is called.
   */
  public static MembersInjector<SuperPassFragment> create(
      Provider<SuperPassPresenter> presenterProvider) {
    return new SuperPassFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SuperPassFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can be called alone to plug in a presenter built elsewhere.
   */
  public static void injectPresenter(SuperPassFragment instance, SuperPassPresenter presenter) {
    instance.presenter = presenter;
  }
}
