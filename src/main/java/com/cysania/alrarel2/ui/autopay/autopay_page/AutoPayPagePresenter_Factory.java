/*
 * Builds AutoPayPagePresenter instances from three dependencies. create stores one provider per
 * constructor argument; get asks each provider for a value, in the order shared preferences,
 * disposables, feature ability repository, and passes them to newInstance, which calls the
 * presenter constructor. No instance is cached, so each get call yields a new presenter.
 */
package com.cysania.alrarel2.ui.autopay.autopay_page;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;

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
public final class AutoPayPagePresenter_Factory implements Factory<AutoPayPagePresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  // Private, so create is the only way to obtain a factory; the providers are kept rather than
  // their values, so nothing is resolved until get runs.
  private AutoPayPagePresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
  }

  @Override
  public AutoPayPagePresenter get() {
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get(), featureAbilityRepositoryProvider.get());
  }

  public static AutoPayPagePresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
    return new AutoPayPagePresenter_Factory(sharedPreferencesProvider, disposablesProvider, featureAbilityRepositoryProvider);
  }

  // Callable without any provider; it builds the presenter with exactly the objects passed in, so
  // two calls give two distinct presenters sharing those arguments.
  public static AutoPayPagePresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, FeatureAbilityRepository featureAbilityRepository) {
    return new AutoPayPagePresenter(sharedPreferences, disposables, featureAbilityRepository);
  }
}
