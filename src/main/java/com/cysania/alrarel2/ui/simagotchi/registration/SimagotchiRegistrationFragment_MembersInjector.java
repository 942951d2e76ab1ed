/*
 * Sets the presenter field of SimagotchiRegistrationFragment. create() wraps the provider, and
 * each injectMembers call takes one SimagotchiRegistrationPresenter with get() and stores it
 * through the static injectPresenter, which callers holding a presenter can also use directly.
 */
package com.cysania.alrarel2.ui.simagotchi.registration;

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
public final class SimagotchiRegistrationFragment_MembersInjector implements MembersInjector<SimagotchiRegistrationFragment> {
  private final Provider<SimagotchiRegistrationPresenter> presenterProvider;

  private SimagotchiRegistrationFragment_MembersInjector(
      Provider<SimagotchiRegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SimagotchiRegistrationFragment> create(
      Provider<SimagotchiRegistrationPresenter> presenterProvider) {
    return new SimagotchiRegistrationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SimagotchiRegistrationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.simagotchi.registration.SimagotchiRegistrationFragment.presenter")
  public static void injectPresenter(SimagotchiRegistrationFragment instance,
      SimagotchiRegistrationPresenter presenter) {
    // The field is assigned directly, so presenter must be visible from this package and must not
    // be private.
    instance.presenter = presenter;
  }
}
