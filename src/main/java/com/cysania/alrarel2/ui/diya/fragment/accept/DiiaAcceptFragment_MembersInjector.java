/*
 * Sets the presenter field of a DiiaAcceptFragment. injectMembers takes a value from the stored
 * provider on each call and hands it to the static injectPresenter, which assigns the field
 * directly. That field must therefore stay visible to this package.
 */
package com.cysania.alrarel2.ui.diya.fragment.accept;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The type Diia accept fragment members injector.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiiaAcceptFragment_MembersInjector implements MembersInjector<DiiaAcceptFragment> {
  private final Provider<DiiaAcceptPresenter> presenterProvider;

  private DiiaAcceptFragment_MembersInjector(Provider<DiiaAcceptPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiiaAcceptFragment> create(
      Provider<DiiaAcceptPresenter> presenterProvider) {
    return new DiiaAcceptFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiiaAcceptFragment instance) {
    // One get() per injection, so whether fragments share a presenter depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.diya.fragment.accept.DiiaAcceptFragment.presenter")
  public static void injectPresenter(DiiaAcceptFragment instance, DiiaAcceptPresenter presenter) {
    instance.presenter = presenter;
  }
}
