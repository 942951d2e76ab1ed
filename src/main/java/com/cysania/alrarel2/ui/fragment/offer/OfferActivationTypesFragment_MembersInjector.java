/*
 * Sets the presenter field of an OfferActivationTypesFragment. A Provider of
 * OfferActivationTypesPresenter is captured by create, and each injectMembers call draws one
 * presenter from it and passes it to injectPresenter for a direct field assignment.
 */
package com.cysania.alrarel2.ui.fragment.offer;

import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationTypesPresenter;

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
public final class OfferActivationTypesFragment_MembersInjector implements MembersInjector<OfferActivationTypesFragment> {
  // The only state the injector holds; it is final.
  private final Provider<OfferActivationTypesPresenter> presenterProvider;

  // Hidden behind the static create factory.
  private OfferActivationTypesFragment_MembersInjector(
      Provider<OfferActivationTypesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OfferActivationTypesFragment instance) {
    // One get() per call. Injecting the same fragment twice overwrites its first presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<OfferActivationTypesFragment> create(
      Provider<OfferActivationTypesPresenter> presenterProvider) {
    return new OfferActivationTypesFragment_MembersInjector(presenterProvider);
  }

  /**
   * Injects the {@code presenter} field.
   */
  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.offer.OfferActivationTypesFragment.presenter")
  public static void injectPresenter(OfferActivationTypesFragment instance,
      OfferActivationTypesPresenter presenter) {
    // Assigns with no checks, so a null presenter is stored as null.
    instance.presenter = presenter;
  }
}
