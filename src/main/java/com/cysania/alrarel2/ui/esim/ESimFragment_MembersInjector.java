/*
 * Fills the eSimPresenter field of an ESimFragment from a provider. create() wraps the provider,
 * and each injectMembers() call asks it for an ESimPresenterImpl and stores that through
 * injectESimPresenter(), so whether fragments share one presenter depends on the provider's scope.
 */
package com.cysania.alrarel2.ui.esim;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ESimFragment_MembersInjector implements MembersInjector<ESimFragment> {
  private final Provider<ESimPresenterImpl> eSimPresenterProvider;

  private ESimFragment_MembersInjector(Provider<ESimPresenterImpl> eSimPresenterProvider) {
    this.eSimPresenterProvider = eSimPresenterProvider;
  }

  public static MembersInjector<ESimFragment> create(
      Provider<ESimPresenterImpl> eSimPresenterProvider) {
    return new ESimFragment_MembersInjector(eSimPresenterProvider);
  }

  @Override
  public void injectMembers(ESimFragment instance) {
    injectESimPresenter(instance, eSimPresenterProvider.get());
  }

  // Writes the field directly, so the field cannot be private. The static form lets a caller set a
  // presenter it already holds without going through a provider.
  @InjectedFieldSignature("com.cysania.alrarel2.ui.esim.ESimFragment.eSimPresenter")
  public static void injectESimPresenter(ESimFragment instance, ESimPresenterImpl eSimPresenter) {
    instance.eSimPresenter = eSimPresenter;
  }
}
