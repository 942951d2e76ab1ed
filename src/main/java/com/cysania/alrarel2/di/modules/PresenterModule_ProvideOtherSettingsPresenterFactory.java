/*
 * Supplies OtherSettingsPresenter objects by resolving a CompositeDisposable and SharedPreferences
 * on demand and handing them to PresenterModule.provideOtherSettingsPresenter. Construction stores
 * references only, and the static helper rejects a null presenter.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.presenter.settings.OtherSettingsPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideOtherSettingsPresenterFactory implements Factory<OtherSettingsPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Like the disposables provider, this is only queried inside get(), never in the constructor.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PresenterModule_ProvideOtherSettingsPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OtherSettingsPresenter get() {
    // Each call asks both providers again in argument order. No instance is remembered by this
    // factory.
    return provideOtherSettingsPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideOtherSettingsPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideOtherSettingsPresenterFactory(module, disposablesProvider, sharedPreferencesProvider);
  }

  public static OtherSettingsPresenter provideOtherSettingsPresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences) {
    // Converts a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOtherSettingsPresenter(disposables, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
