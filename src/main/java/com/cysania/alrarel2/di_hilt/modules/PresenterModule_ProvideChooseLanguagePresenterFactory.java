/*
 * Supplies ChooseLanguagePresenter instances for the injection framework, needing only shared
 * preferences. create stores PresenterModule and the one provider. get resolves the preferences
 * and forwards them through the static provideChooseLanguagePresenter to the module, which builds
 * the presenter. A null result is rejected.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguagePresenter;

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
public final class PresenterModule_ProvideChooseLanguagePresenterFactory implements Factory<ChooseLanguagePresenter> {
  // Module that constructs the presenter from the preferences.
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideChooseLanguagePresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChooseLanguagePresenter get() {
    // The preferences provider is queried on every call, and no presenter is kept between calls.
    return provideChooseLanguagePresenter(module, sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideChooseLanguagePresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideChooseLanguagePresenterFactory(module, sharedPreferencesProvider);
  }

  public static ChooseLanguagePresenter provideChooseLanguagePresenter(PresenterModule instance,
      SharedPreferences sharedPreferences) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChooseLanguagePresenter(sharedPreferences));
  }
}
