/*
 * Fills the presenter field of a GiftFragment from a Dagger provider. create wraps the provider
 * once, and each injectMembers call then asks that provider for a presenter and hands it to the
 * static injectPresenter. Code that already holds a presenter can also call injectPresenter
 * directly, without the provider.
 */
package com.cysania.alrarel2.ui.fragment.simagotchi;

import com.cysania.alrarel2.mvp.presenter.simagotchi.GiftPresenter;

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
public final class GiftFragment_MembersInjector implements MembersInjector<GiftFragment> {
  private final Provider<GiftPresenter> presenterProvider;

  private GiftFragment_MembersInjector(Provider<GiftPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftFragment> create(
      Provider<GiftPresenter> presenterProvider) {
    return new GiftFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GiftFragment instance) {
    // A presenter is requested on every call, so whether repeated injections share one presenter
    // depends on the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.simagotchi.GiftFragment.presenter")
  public static void injectPresenter(GiftFragment instance, GiftPresenter presenter) {
    // Plain field assignment, so the presenter field has to be visible from this package, and each
    // call replaces whatever value was there.
    instance.presenter = presenter;
  }
}
