/*
 * Builds PrivilegePresenter objects for Dagger by delegating to
 * PresenterModule.providePrivilegePresenter. create stores the module and providers for a
 * CompositeDisposable, SharedPreferences and an AlrarelAnalytics object. Each get() resolves the
 * three in that order and forwards them to the static provide method, which rejects a null
 * presenter.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics;
import com.cysania.alrarel2.ui.gifts.privilege.PrivilegePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class PresenterModule_ProvidePrivilegePresenterFactory implements Factory<PrivilegePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Provider of the analytics object handed to the presenter. It is not queried until get() runs.
  private final Provider<AlrarelAnalytics> analyticsProvider;

  private PresenterModule_ProvidePrivilegePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlrarelAnalytics> analyticsProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PrivilegePresenter get() {
    // The argument order here must match the module method's parameters: disposables, then
    // preferences, then analytics. All three providers are queried on every call.
    return providePrivilegePresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), analyticsProvider.get());
  }

  public static PresenterModule_ProvidePrivilegePresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlrarelAnalytics> analyticsProvider) {
    return new PresenterModule_ProvidePrivilegePresenterFactory(module, disposablesProvider, sharedPreferencesProvider, analyticsProvider);
  }

  // Lets a caller that already holds the three values build the presenter without a factory
  // instance.
  public static PrivilegePresenter providePrivilegePresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      AlrarelAnalytics analytics) {
    // A null return from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrivilegePresenter(disposables, sharedPreferences, analytics));
  }
}
