/*
 * Sets the presenter field of SimagotchiProcessFragment. create() wraps the provider, and each
 * injectMembers call takes one SimagotchiProcessPresenter with get() and assigns it through the
 * static injectPresenter, which callers holding a presenter can also call directly.
 */
package com.cysania.alrarel2.ui.simagotchi.process;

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
public final class SimagotchiProcessFragment_MembersInjector implements MembersInjector<SimagotchiProcessFragment> {
  private final Provider<SimagotchiProcessPresenter> presenterProvider;

  private SimagotchiProcessFragment_MembersInjector(
      Provider<SimagotchiProcessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SimagotchiProcessFragment> create(
      Provider<SimagotchiProcessPresenter> presenterProvider) {
    return new SimagotchiProcessFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SimagotchiProcessFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.simagotchi.process.SimagotchiProcessFragment.presenter")
  public static void injectPresenter(SimagotchiProcessFragment instance,
      SimagotchiProcessPresenter presenter) {
    // The field is assigned directly, so presenter must be visible from this package and must not
    // be private.
    instance.presenter = presenter;
  }
}
