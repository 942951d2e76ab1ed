/*
 * Sets the presenter field of SimagotchiActivityNew. create() wraps the provider, and each
 * injectMembers call takes one presenter from it with get() and assigns it through the static
 * injectPresenter, which callers can also use directly with a presenter they already hold.
 */
package com.cysania.alrarel2.ui.simagotchi;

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
public final class SimagotchiActivityNew_MembersInjector implements MembersInjector<SimagotchiActivityNew> {
  private final Provider<SimagotchiPresenterNew> presenterProvider;

  private SimagotchiActivityNew_MembersInjector(Provider<SimagotchiPresenterNew> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SimagotchiActivityNew> create(
      Provider<SimagotchiPresenterNew> presenterProvider) {
    return new SimagotchiActivityNew_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SimagotchiActivityNew instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew.presenter")
  public static void injectPresenter(SimagotchiActivityNew instance,
      SimagotchiPresenterNew presenter) {
    // The field is written directly, so presenter must be visible from this package and must not
    // be private.
    instance.presenter = presenter;
  }
}
