/*
 * Builds PrivilegePresenter instances from three providers: a CompositeDisposable,
 * SharedPreferences and AlrarelAnalytics. create stores them. Each get() call draws one value from
 * every provider and passes them to newInstance, which calls the presenter constructor.
 */
package com.cysania.alrarel2.ui.gifts.privilege;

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
public final class PrivilegePresenter_Factory implements Factory<PrivilegePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AlrarelAnalytics> analyticsProvider;

  private PrivilegePresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlrarelAnalytics> analyticsProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PrivilegePresenter get() {
    // The providers are asked anew on every call, and the argument order must match newInstance
    // and the constructor.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), analyticsProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory. No provider is called
   * until get().
   */
  public static PrivilegePresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlrarelAnalytics> analyticsProvider) {
    return new PrivilegePresenter_Factory(disposablesProvider, sharedPreferencesProvider, analyticsProvider);
  }

  /**
   * Forwards its three arguments to the constructor unchanged, so a new dependency requires
   * changing the fields, create and get as well.
   */
  public static PrivilegePresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, AlrarelAnalytics analytics) {
    return new PrivilegePresenter(disposables, sharedPreferences, analytics);
  }
}
