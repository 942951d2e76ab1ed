/*
 * Sets the presenter field of a GiftsFragment. create keeps the supplied provider, injectMembers
 * pulls one presenter from it per call, and injectPresenter does the assignment, so it can also be
 * used on its own with a presenter the caller already has.
 */
package com.cysania.alrarel2.ui.gifts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftsFragment_MembersInjector implements MembersInjector<GiftsFragment> {
  private final Provider<GiftsPresenter> presenterProvider;

  private GiftsFragment_MembersInjector(Provider<GiftsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftsFragment> create(Provider<GiftsPresenter> presenterProvider) {
    return new GiftsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GiftsFragment instance) {
    // Each injection asks the provider again, so a shared presenter only results from a scoped
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.gifts.GiftsFragment.presenter")
  public static void injectPresenter(GiftsFragment instance, GiftsPresenter presenter) {
    instance.presenter = presenter;
  }
}
