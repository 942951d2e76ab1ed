/*
 * Builds GiftsPresenter instances for Dagger by calling PresenterModule.provideGiftsPresenter with
 * a CompositeDisposable, SharedPreferences and an AlrarelAnalytics. create captures the module and
 * the three providers. Each get() resolves all three and routes them through the static
 * provideGiftsPresenter helper. That helper performs the module call and refuses a null result.
 * Callers that already hold the three dependencies can use the helper directly and skip the
 * Provider wrappers.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics;
import com.cysania.alrarel2.ui.gifts.GiftsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope is recorded, so each injection of GiftsPresenter leads to a fresh get() on this
 * factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PresenterModule_ProvideGiftsPresenterFactory implements Factory<GiftsPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Held as a provider like the others, so the analytics object is requested only when a presenter
  // is built.
  private final Provider<AlrarelAnalytics> analyticsProvider;

  private PresenterModule_ProvideGiftsPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlrarelAnalytics> analyticsProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GiftsPresenter get() {
    // Arguments follow the module method's parameter order of disposables, preferences, then
    // analytics; reordering here without changing the module would no longer compile, since the
    // three types differ.
    return provideGiftsPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), analyticsProvider.get());
  }

  public static PresenterModule_ProvideGiftsPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlrarelAnalytics> analyticsProvider) {
    // Stores the references as given without null checks; a missing provider surfaces as a
    // NullPointerException on the first get().
    return new PresenterModule_ProvideGiftsPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, analyticsProvider);
  }

  public static GiftsPresenter provideGiftsPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      AlrarelAnalytics analytics) {
    // A null from the module is turned into an immediate NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftsPresenter(disposables, sharedPreferences, analytics));
  }
}
