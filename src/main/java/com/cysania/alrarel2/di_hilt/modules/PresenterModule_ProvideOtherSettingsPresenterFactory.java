/*
 * Produces OtherSettingsPresenter objects for Dagger by calling
 * PresenterModule.provideOtherSettingsPresenter. create stores the module and two providers. Each
 * get() fetches a CompositeDisposable and SharedPreferences and passes them to the static provide
 * method, which rejects a null presenter.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.presenter.settings.OtherSettingsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Records the binding's scope as dagger.Reusable. This factory itself caches nothing, so every
 * get() still calls the module.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvideOtherSettingsPresenterFactory implements Factory<OtherSettingsPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideOtherSettingsPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OtherSettingsPresenter get() {
    // Both providers are asked again on each call, disposables first and then preferences,
    // matching the module method's argument order.
    return provideOtherSettingsPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideOtherSettingsPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideOtherSettingsPresenterFactory(module, disposablesProvider, sharedPreferencesProvider);
  }

  public static OtherSettingsPresenter provideOtherSettingsPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null presenter never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideOtherSettingsPresenter(disposables, sharedPreferences));
  }
}
