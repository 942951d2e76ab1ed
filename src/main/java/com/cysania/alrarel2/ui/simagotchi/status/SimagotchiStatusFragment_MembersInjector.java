/*
 * Fills the presenter field of a SimagotchiStatusFragment. create wraps a presenter Provider, and
 * injectMembers asks that Provider for a presenter on every call, then assigns it through the
 * static injectPresenter.
 */
package com.cysania.alrarel2.ui.simagotchi.status;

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
public final class SimagotchiStatusFragment_MembersInjector implements MembersInjector<SimagotchiStatusFragment> {
  private final Provider<SimagotchiStatusPresenter> presenterProvider;

  private SimagotchiStatusFragment_MembersInjector(
      Provider<SimagotchiStatusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SimagotchiStatusFragment> create(
      Provider<SimagotchiStatusPresenter> presenterProvider) {
    return new SimagotchiStatusFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SimagotchiStatusFragment instance) {
    // A fresh get() runs on each injection, so whether the same presenter comes back depends on
    // how the binding is scoped in the component.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.simagotchi.status.SimagotchiStatusFragment.presenter")
  public static void injectPresenter(SimagotchiStatusFragment instance,
      SimagotchiStatusPresenter presenter) {
    // This is a direct field write, so the fragment's presenter field must be visible to this
    // package, that is, non-private.
    instance.presenter = presenter;
  }
}
