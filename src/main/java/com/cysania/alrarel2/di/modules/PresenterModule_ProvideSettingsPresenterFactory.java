/*
 * Supplies SettingsPresenter objects by taking SharedPreferences from its provider on each get()
 * call and passing it to PresenterModule.provideSettingsPresenter. It needs no
 * CompositeDisposable, and the static helper applies the usual non-null check.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.presenter.settings.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final PresenterModule module;

  /**
   * The only dependency; it is resolved lazily inside get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PresenterModule_ProvideSettingsPresenterFactory(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsPresenter get() {
    // One provider lookup and one module call per request. No presenter is cached here.
    return provideSettingsPresenter(module, sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideSettingsPresenterFactory create(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideSettingsPresenterFactory(module, sharedPreferencesProvider);
  }

  public static SettingsPresenter provideSettingsPresenter(PresenterModule instance, SharedPreferences sharedPreferences) {
    // Throws NullPointerException with this message if provideSettingsPresenter returns null.
    return Preconditions.checkNotNull(instance.provideSettingsPresenter(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
