/*
 * Dagger factory for ChooseLanguagePresenter, whose only dependency is shared preferences. create
 * keeps the provider without calling it. Each get asks the provider once and passes the value to
 * newInstance, so every get returns a new presenter.
 */
package com.cysania.alrarel2.ui.onboarding.choose_language;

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
public final class ChooseLanguagePresenter_Factory implements Factory<ChooseLanguagePresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private ChooseLanguagePresenter_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChooseLanguagePresenter get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ChooseLanguagePresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChooseLanguagePresenter_Factory(sharedPreferencesProvider);
  }

  // Sole call to the constructor, usable with preferences that are already in hand.
  public static ChooseLanguagePresenter newInstance(SharedPreferences sharedPreferences) {
    return new ChooseLanguagePresenter(sharedPreferences);
  }
}
