/*
 * Produces the AlrarelAnalytics object by passing an analytics API, a CompositeDisposable and
 * SharedPreferences, in that order, to AnalyticsModule.bindAnalyticsModule. The constructor and
 * static create only hold the module and providers until get is called. The static
 * bindAnalyticsModule method keeps the module call and its non-null check in one place, so it also
 * works with instances that are already built.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics;
import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Supplies AlrarelAnalytics through AnalyticsModule. All three dependencies are pulled from
 * providers at each get(), not captured once in the constructor.
 */
public final class AnalyticsModule_BindAnalyticsModuleFactory implements Factory<AlrarelAnalytics> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsApi> apiProvider;

  /**
   * Whether the analytics object shares a disposable container with other consumers depends only
   * on what this provider returns on each call.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AnalyticsModule_BindAnalyticsModuleFactory(AnalyticsModule module,
      Provider<AnalyticsApi> apiProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AlrarelAnalytics get() {
    // No result is stored, so every call builds through the module again.
    return bindAnalyticsModule(module, apiProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static AlrarelAnalytics bindAnalyticsModule(AnalyticsModule instance, AnalyticsApi api,
      CompositeDisposable disposables, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.bindAnalyticsModule(api, disposables, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_BindAnalyticsModuleFactory create(AnalyticsModule module,
      Provider<AnalyticsApi> apiProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AnalyticsModule_BindAnalyticsModuleFactory(module, apiProvider, disposablesProvider, sharedPreferencesProvider);
  }
}
