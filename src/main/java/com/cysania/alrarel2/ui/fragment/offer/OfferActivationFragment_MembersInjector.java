/*
 * Fills an OfferActivationFragment's presenter field. It takes an OfferActivationPresenter from a
 * Provider that is held from construction and writes it straight into the field.
 */
package com.cysania.alrarel2.ui.fragment.offer;

import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationPresenter;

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
public final class OfferActivationFragment_MembersInjector implements MembersInjector<OfferActivationFragment> {
  // Source of presenters. It is read once for every injectMembers call.
  private final Provider<OfferActivationPresenter> presenterProvider;

  // Private, so instances come only from create.
  private OfferActivationFragment_MembersInjector(
      Provider<OfferActivationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OfferActivationFragment instance) {
    // Calls get() exactly once per injection, so injecting two fragments asks the provider twice.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<OfferActivationFragment> create(
      Provider<OfferActivationPresenter> presenterProvider) {
    return new OfferActivationFragment_MembersInjector(presenterProvider);
  }

  /**
   * Injects the {@code presenter} field.
   */
  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.offer.OfferActivationFragment.presenter")
  public static void injectPresenter(OfferActivationFragment instance,
      OfferActivationPresenter presenter) {
    // A plain field write with no null check. The field must stay non-private in this package, or
    // this line stops compiling.
    instance.presenter = presenter;
  }
}
