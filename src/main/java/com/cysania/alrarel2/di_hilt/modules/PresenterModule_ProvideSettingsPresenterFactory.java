/*
 * Exposes PresenterModule.provideSettingsPresenter as a Dagger Factory: get() fetches
 * SharedPreferences from its provider and passes it to the module. The binding is marked
 * dagger.Reusable, which lets the component keep and reuse a result. This class itself stores only
 * the module and the provider.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.presenter.settings.SettingsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideSettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideSettingsPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The preferences are looked up again on every call. The presenter returned is whatever the
    // module builds from them.
    return provideSettingsPresenter(module, sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideSettingsPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideSettingsPresenterFactory(module, sharedPreferencesProvider);
  }

  public static SettingsPresenter provideSettingsPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module becomes a NullPointerException here instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsPresenter(sharedPreferences));
  }
}
