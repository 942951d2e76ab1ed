/*
 * Hands a RefillGiftFragment its RefillGiftPresenter. injectMembers takes one presenter from the
 * stored Provider, and the static injectPresenter assigns it to the fragment's non-private field.
 */
package com.cysania.alrarel2.ui.payments.refillGift;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefillGiftFragment_MembersInjector implements MembersInjector<RefillGiftFragment> {
  private final Provider<RefillGiftPresenter> presenterProvider;

  public RefillGiftFragment_MembersInjector(Provider<RefillGiftPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefillGiftFragment> create(
      Provider<RefillGiftPresenter> presenterProvider) {
    return new RefillGiftFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefillGiftFragment instance) {
    // If the provider yields a new presenter per call, injecting the fragment again swaps in a new
    // presenter and drops the old one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RefillGiftFragment instance, RefillGiftPresenter presenter) {
    instance.presenter = presenter;
  }
}
