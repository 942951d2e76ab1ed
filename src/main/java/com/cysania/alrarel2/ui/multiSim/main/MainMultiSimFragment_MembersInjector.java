/*
 * Injects the presenter into a MainMultiSimFragment. create stores a presenter provider, and
 * injectMembers takes one presenter from it per fragment and passes it to injectPresenter, which
 * writes the fragment's field.
 */
package com.cysania.alrarel2.ui.multiSim.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainMultiSimFragment_MembersInjector implements MembersInjector<MainMultiSimFragment> {
  private final Provider<MainMultiSimPresenter> presenterProvider;

  private MainMultiSimFragment_MembersInjector(Provider<MainMultiSimPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MainMultiSimFragment instance) {
    // One get call per injected fragment; the binding behind the provider decides whether the
    // presenter is new or shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MainMultiSimFragment> create(
      Provider<MainMultiSimPresenter> presenterProvider) {
    return new MainMultiSimFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.multiSim.main.MainMultiSimFragment.presenter")
  public static void injectPresenter(MainMultiSimFragment instance,
      MainMultiSimPresenter presenter) {
    // Direct field write, so presenter has to be visible from this package; the static form needs
    // no injector instance.
    instance.presenter = presenter;
  }
}
