/*
 * Supplies an OfferActivationGroupPresenter that needs only SharedPreferences, with
 * PresenterModule doing the construction. get() resolves the single Provider and passes the value
 * through the static helper. The helper delegates to the module and rejects a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationGroupPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideOfferActivationGroupPresenterFactory implements Factory<OfferActivationGroupPresenter> {
  // The module's provideOfferActivationGroupPresenter is called once per get().
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideOfferActivationGroupPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // The preferences Provider is queried on every call and no presenter is cached.
  @Override
  public OfferActivationGroupPresenter get() {
    return provideOfferActivationGroupPresenter(module, sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideOfferActivationGroupPresenterFactory create(
      PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideOfferActivationGroupPresenterFactory(module, sharedPreferencesProvider);
  }

  public static OfferActivationGroupPresenter provideOfferActivationGroupPresenter(
      PresenterModule instance, SharedPreferences sharedPreferences) {
    // Throws a NullPointerException if the module yields null, so a bad module method fails right
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferActivationGroupPresenter(sharedPreferences));
  }
}
