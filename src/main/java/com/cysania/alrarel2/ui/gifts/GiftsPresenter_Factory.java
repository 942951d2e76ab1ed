/*
 * Builds GiftsPresenter instances for Dagger from three providers: a CompositeDisposable,
 * SharedPreferences and the analytics object. create stores the providers. get pulls one value
 * from each provider on every call and passes them to newInstance, which calls the presenter
 * constructor with the arguments in that same order.
 */
package com.cysania.alrarel2.ui.gifts;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftsPresenter_Factory implements Factory<GiftsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AlrarelAnalytics> analyticsProvider;

  private GiftsPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlrarelAnalytics> analyticsProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GiftsPresenter get() {
    // The providers are queried anew on each get, so whether two presenters share a disposable
    // container or preferences depends on how those providers are scoped, not on this factory.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), analyticsProvider.get());
  }

  public static GiftsPresenter_Factory create(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlrarelAnalytics> analyticsProvider) {
    return new GiftsPresenter_Factory(disposablesProvider, sharedPreferencesProvider, analyticsProvider);
  }

  // Static, so code that already holds the three dependencies can build a presenter without going
  // through providers.
  public static GiftsPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, AlrarelAnalytics analytics) {
    return new GiftsPresenter(disposables, sharedPreferences, analytics);
  }
}
