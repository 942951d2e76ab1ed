/*
 * Sets the presenter field of a MultiSimPukFragment. create wraps a presenter provider, and
 * injectMembers takes one presenter from that provider and passes it to injectPresenter, which
 * writes it into the fragment.
 */
package com.cysania.alrarel2.ui.multiSim.add.puk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MultiSimPukFragment_MembersInjector implements MembersInjector<MultiSimPukFragment> {
  private final Provider<MultiSimPukPresenter> presenterProvider;

  private MultiSimPukFragment_MembersInjector(Provider<MultiSimPukPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MultiSimPukFragment instance) {
    // A fresh get call is made for each injected fragment, so whether fragments share a presenter
    // depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MultiSimPukFragment> create(
      Provider<MultiSimPukPresenter> presenterProvider) {
    return new MultiSimPukFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.multiSim.add.puk.MultiSimPukFragment.presenter")
  public static void injectPresenter(MultiSimPukFragment instance,
      MultiSimPukPresenter presenter) {
    // Writes the field directly, so presenter must be visible from this package; being static, it
    // runs without an injector instance.
    instance.presenter = presenter;
  }
}
