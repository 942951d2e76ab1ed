/*
 * Creates AutoPaySuccessPresenter instances from shared preferences, a disposables container and
 * an autopay repository. create keeps one provider per dependency; get reads them in that order
 * and forwards the values to newInstance, which runs the presenter constructor. Nothing is cached
 * here, so every get returns a new presenter.
 */
package com.cysania.alrarel2.ui.autopay.autopay_success;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoPaySuccessPresenter_Factory implements Factory<AutoPaySuccessPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  // Private constructor: factories come only from create, and the arguments are stored as
  // providers so their values are fetched lazily at each get.
  private AutoPaySuccessPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  @Override
  public AutoPaySuccessPresenter get() {
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get(), autoPayRepositoryProvider.get());
  }

  public static AutoPaySuccessPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new AutoPaySuccessPresenter_Factory(sharedPreferencesProvider, disposablesProvider, autoPayRepositoryProvider);
  }

  // Skips the providers entirely; the presenter receives exactly these three objects, so passing
  // the same preferences and disposables to two calls makes both presenters share them.
  public static AutoPaySuccessPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, AutoPayRepository autoPayRepository) {
    return new AutoPaySuccessPresenter(sharedPreferences, disposables, autoPayRepository);
  }
}
