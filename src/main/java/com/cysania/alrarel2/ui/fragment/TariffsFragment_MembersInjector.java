/*
 * Sets TariffsFragment's presenter. create keeps a provider, injectMembers pulls one
 * TariffsPresenter from it per call, and injectPresenter writes that value straight into the
 * fragment's field.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.TariffsPresenter;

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
    "cast",
    "deprecation"
})
public final class TariffsFragment_MembersInjector implements MembersInjector<TariffsFragment> {
  // This provider is set at construction and consulted again on every injection.
  private final Provider<TariffsPresenter> presenterProvider;

  private TariffsFragment_MembersInjector(Provider<TariffsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TariffsFragment instance) {
    // No null check is made, so the provider's result is assigned whatever it is.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TariffsFragment> create(
      Provider<TariffsPresenter> presenterProvider) {
    // The private constructor leaves this factory as the single creation path.
    return new TariffsFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.TariffsFragment.presenter")
  public static void injectPresenter(TariffsFragment instance, TariffsPresenter presenter) {
    // The assignment bypasses any setter, so the field must remain non-private and keep this name.
    instance.presenter = presenter;
  }
}
