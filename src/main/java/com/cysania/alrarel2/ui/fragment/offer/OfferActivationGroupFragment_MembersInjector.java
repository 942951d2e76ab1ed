/*
 * Gives an OfferActivationGroupFragment its OfferActivationGroupPresenter. injectMembers asks the
 * stored Provider for one presenter and hands it to the static injectPresenter, which sets the
 * fragment's field. The static method can also be called alone with a presenter already in hand.
 */
package com.cysania.alrarel2.ui.fragment.offer;

import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationGroupPresenter;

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
public final class OfferActivationGroupFragment_MembersInjector implements MembersInjector<OfferActivationGroupFragment> {
  // Kept for the life of this injector and queried on every injection.
  private final Provider<OfferActivationGroupPresenter> presenterProvider;

  // Only create can reach this constructor.
  private OfferActivationGroupFragment_MembersInjector(
      Provider<OfferActivationGroupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OfferActivationGroupFragment instance) {
    // The provider is asked at injection time, not when create runs.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<OfferActivationGroupFragment> create(
      Provider<OfferActivationGroupPresenter> presenterProvider) {
    return new OfferActivationGroupFragment_MembersInjector(presenterProvider);
  }

  /**
   * Injects the {@code presenter} field.
   */
  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.offer.OfferActivationGroupFragment.presenter")
  public static void injectPresenter(OfferActivationGroupFragment instance,
      OfferActivationGroupPresenter presenter) {
    // Stores whatever is passed, null included. The fragment's field has to be visible to this
    // package.
    instance.presenter = presenter;
  }
}
