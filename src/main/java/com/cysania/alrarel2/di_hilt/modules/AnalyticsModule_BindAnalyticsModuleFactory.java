/*
 * Bridges Dagger's Factory contract to AnalyticsModule.bindAnalyticsModule. create stores the
 * module and three dependency providers, and get resolves each provider and forwards the values.
 * The static bindAnalyticsModule makes the call and the null check, so it can also be used without
 * a factory instance.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics;
import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Supplies AlrarelAnalytics through AnalyticsModule.bindAnalyticsModule. The scope metadata is
 * empty and this factory keeps no instance, so every get() calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_BindAnalyticsModuleFactory implements Factory<AlrarelAnalytics> {
  private final AnalyticsModule module;

  // Each provider is queried on every get(), so whether dependencies are shared between results
  // depends on how these providers were built.
  private final Provider<AnalyticsApi> apiProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AnalyticsModule_BindAnalyticsModuleFactory(AnalyticsModule module,
      Provider<AnalyticsApi> apiProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AlrarelAnalytics get() {
    // Providers are asked in argument order: api, then disposables, then sharedPreferences. A
    // failure in one leaves the later ones unrequested.
    return bindAnalyticsModule(module, apiProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static AnalyticsModule_BindAnalyticsModuleFactory create(AnalyticsModule module,
      Provider<AnalyticsApi> apiProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AnalyticsModule_BindAnalyticsModuleFactory(module, apiProvider, disposablesProvider, sharedPreferencesProvider);
  }

  public static AlrarelAnalytics bindAnalyticsModule(AnalyticsModule instance,
      AnalyticsApi api, CompositeDisposable disposables, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.bindAnalyticsModule(api, disposables, sharedPreferences));
  }
}
