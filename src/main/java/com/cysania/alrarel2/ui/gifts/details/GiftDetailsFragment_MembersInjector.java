/*
 * Sets the presenter field of a GiftDetailsFragment from a Provider of GiftDetailsPresenter.
 * create wraps the provider. On each call, injectMembers asks the provider for an instance and
 * hands it to injectPresenter, which writes the field directly.
 */
package com.cysania.alrarel2.ui.gifts.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GiftDetailsFragment_MembersInjector implements MembersInjector<GiftDetailsFragment> {
  private final Provider<GiftDetailsPresenter> presenterProvider;

  private GiftDetailsFragment_MembersInjector(Provider<GiftDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftDetailsFragment> create(
      Provider<GiftDetailsPresenter> presenterProvider) {
    return new GiftDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GiftDetailsFragment instance) {
    // get() runs once per injection. Whether repeated injections receive the same presenter
    // depends on how the provider's binding is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.gifts.details.GiftDetailsFragment.presenter")
  public static void injectPresenter(GiftDetailsFragment instance, GiftDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
