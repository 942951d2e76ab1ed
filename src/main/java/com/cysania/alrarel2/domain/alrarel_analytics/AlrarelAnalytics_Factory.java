package com.cysania.alrarel2.domain.alrarel_analytics;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlrarelAnalytics_Factory implements Factory<AlrarelAnalytics> {
  private final Provider<AnalyticsApi> apiProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Holds providers rather than values, so dependencies are only resolved when get() runs, not
   * when the graph is built.
   */
  private AlrarelAnalytics_Factory(Provider<AnalyticsApi> apiProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AlrarelAnalytics get() {
    // Providers are read in constructor order: API, disposables, then preferences. No scope is
    // declared, so each call gives a separate AlrarelAnalytics.
    return newInstance(apiProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static AlrarelAnalytics_Factory create(Provider<AnalyticsApi> apiProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AlrarelAnalytics_Factory(apiProvider, disposablesProvider, sharedPreferencesProvider);
  }

  /**
   * Argument order must follow the AlrarelAnalytics constructor. The three types differ, so a
   * swap fails to compile.
   */
  public static AlrarelAnalytics newInstance(AnalyticsApi api, CompositeDisposable disposables,
      SharedPreferences sharedPreferences) {
    return new AlrarelAnalytics(api, disposables, sharedPreferences);
  }
}
