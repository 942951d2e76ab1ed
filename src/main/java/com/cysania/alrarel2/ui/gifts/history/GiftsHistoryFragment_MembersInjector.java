/*
 * Sets the presenter field of a GiftsHistoryFragment from a Provider of GiftsHistoryPresenter.
 * create wraps the provider. On each call, injectMembers asks the provider for an instance and
 * hands it to injectPresenter, which writes the field directly.
 */
package com.cysania.alrarel2.ui.gifts.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GiftsHistoryFragment_MembersInjector implements MembersInjector<GiftsHistoryFragment> {
  private final Provider<GiftsHistoryPresenter> presenterProvider;

  private GiftsHistoryFragment_MembersInjector(Provider<GiftsHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftsHistoryFragment> create(
      Provider<GiftsHistoryPresenter> presenterProvider) {
    return new GiftsHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GiftsHistoryFragment instance) {
    // get() runs once per injection. Whether repeated injections receive the same presenter
    // depends on how the provider's binding is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.gifts.history.GiftsHistoryFragment.presenter")
  public static void injectPresenter(GiftsHistoryFragment instance,
      GiftsHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
