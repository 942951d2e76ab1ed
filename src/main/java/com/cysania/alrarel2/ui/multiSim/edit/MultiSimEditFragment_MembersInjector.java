/*
 * Fills the presenter field of a MultiSimEditFragment. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and hands it to injectPresenter, which assigns
 * the field.
 */
package com.cysania.alrarel2.ui.multiSim.edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MultiSimEditFragment_MembersInjector implements MembersInjector<MultiSimEditFragment> {
  private final Provider<MultiSimEditPresenter> presenterProvider;

  private MultiSimEditFragment_MembersInjector(Provider<MultiSimEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MultiSimEditFragment instance) {
    // The provider is queried once per injected fragment, and its binding decides whether a new or
    // shared presenter is returned.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MultiSimEditFragment> create(
      Provider<MultiSimEditPresenter> presenterProvider) {
    return new MultiSimEditFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.multiSim.edit.MultiSimEditFragment.presenter")
  public static void injectPresenter(MultiSimEditFragment instance,
      MultiSimEditPresenter presenter) {
    // A plain field assignment, which needs presenter to be package-visible; static, so it is
    // usable without an injector instance.
    instance.presenter = presenter;
  }
}
