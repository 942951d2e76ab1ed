/*
 * Builds OfferActivationGroupPresenter instances whose only dependency is a SharedPreferences,
 * taken from a Provider each time get() is called.
 */
package com.cysania.alrarel2.mvp.presenter.offer;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class OfferActivationGroupPresenter_Factory implements Factory<OfferActivationGroupPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private OfferActivationGroupPresenter_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OfferActivationGroupPresenter get() {
    // Reads the provider on every call, so each call yields a new presenter.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static OfferActivationGroupPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OfferActivationGroupPresenter_Factory(sharedPreferencesProvider);
  }

  // Builds the presenter from a given SharedPreferences, with no provider involved.
  public static OfferActivationGroupPresenter newInstance(SharedPreferences sharedPreferences) {
    return new OfferActivationGroupPresenter(sharedPreferences);
  }
}
