/*
 * Supplies AutoPayPagePresenter by calling PresenterModule.provideAutoPayPagePresenter with a
 * CompositeDisposable, SharedPreferences and a FeatureAbilityRepository. create fixes the module
 * instance and the three providers when it builds the factory. Every get pulls fresh values from
 * the providers and routes them through the static provide method, which makes the module call and
 * performs the null check.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.ui.autopay.autopay_page.AutoPayPagePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope is recorded, so the binding is unscoped and this factory holds no presenter from one
 * get to the next.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvideAutoPayPagePresenterFactory implements Factory<AutoPayPagePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  private PresenterModule_ProvideAutoPayPagePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
  }

  @Override
  public AutoPayPagePresenter get() {
    // The disposables provider is read first, then preferences, then the feature repository,
    // matching the parameter order of the module method.
    return provideAutoPayPagePresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), featureAbilityRepositoryProvider.get());
  }

  public static PresenterModule_ProvideAutoPayPagePresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
    return new PresenterModule_ProvideAutoPayPagePresenterFactory(module, disposablesProvider, sharedPreferencesProvider, featureAbilityRepositoryProvider);
  }

  public static AutoPayPagePresenter provideAutoPayPagePresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      FeatureAbilityRepository featureAbilityRepository) {
    // A null from the module surfaces here as a NullPointerException instead of reaching the class
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPayPagePresenter(disposables, sharedPreferences, featureAbilityRepository));
  }
}
