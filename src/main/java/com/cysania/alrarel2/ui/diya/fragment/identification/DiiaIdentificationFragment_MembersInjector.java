/*
 * Sets the presenter field of a DiiaIdentificationFragment. injectMembers asks the stored provider
 * for a presenter on each call and passes it to the static injectPresenter, which writes the field
 * directly. The field therefore needs to be accessible from this package, and injectPresenter can
 * also be called on its own with a presenter built elsewhere.
 */
package com.cysania.alrarel2.ui.diya.fragment.identification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The type Diia identification fragment members injector.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiiaIdentificationFragment_MembersInjector implements MembersInjector<DiiaIdentificationFragment> {
  private final Provider<DiiaIdentificationPresenter> presenterProvider;

  private DiiaIdentificationFragment_MembersInjector(
      Provider<DiiaIdentificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiiaIdentificationFragment> create(
      Provider<DiiaIdentificationPresenter> presenterProvider) {
    return new DiiaIdentificationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiiaIdentificationFragment instance) {
    // Each injection calls get() once; whether two fragments receive the same presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.diya.fragment.identification.DiiaIdentificationFragment.presenter")
  public static void injectPresenter(DiiaIdentificationFragment instance,
      DiiaIdentificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
