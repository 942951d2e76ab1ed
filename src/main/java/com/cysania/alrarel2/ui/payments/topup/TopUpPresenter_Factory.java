/*
 * Builds TopUpPresenter objects from six providers: context, disposable container, shared
 * preferences, and the top-up, pay and feature ability repositories. create stores the providers
 * without resolving them. get resolves all six in constructor order on every call and hands the
 * values to newInstance. No presenter is kept here, so each get yields a new object; whether its
 * dependencies are shared depends on the providers passed to create.
 */
package com.cysania.alrarel2.ui.payments.topup;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.domain.repositories.TopUpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopUpPresenter_Factory implements Factory<TopUpPresenter> {
  // All providers are final and set once in the private constructor, so obtain the factory through
  // create.
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TopUpRepository> topUpRepositoryProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  private TopUpPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TopUpRepository> topUpRepositoryProvider,
      Provider<PayRepository> payRepositoryProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.topUpRepositoryProvider = topUpRepositoryProvider;
    this.payRepositoryProvider = payRepositoryProvider;
    this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
  }

  @Override
  public TopUpPresenter get() {
    // Each provider is resolved once per call. If any of those get calls throws, no presenter is
    // built.
    return newInstance(contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), topUpRepositoryProvider.get(), payRepositoryProvider.get(), featureAbilityRepositoryProvider.get());
  }

  public static TopUpPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TopUpRepository> topUpRepositoryProvider,
      Provider<PayRepository> payRepositoryProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
    return new TopUpPresenter_Factory(contextProvider, disposablesProvider, sharedPreferencesProvider, topUpRepositoryProvider, payRepositoryProvider, featureAbilityRepositoryProvider);
  }

  // Static path for building a presenter from values already resolved, bypassing the providers.
  // Argument order mirrors the constructor, so adding a dependency means updating create, the
  // constructor, get and this method together.
  public static TopUpPresenter newInstance(Context context, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, TopUpRepository topUpRepository,
      PayRepository payRepository, FeatureAbilityRepository featureAbilityRepository) {
    return new TopUpPresenter(context, disposables, sharedPreferences, topUpRepository, payRepository, featureAbilityRepository);
  }
}
