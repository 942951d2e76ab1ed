/*
 * Dagger factory that builds AutoPayAboutPresenter instances from three providers: shared
 * preferences, a CompositeDisposable and the auto-pay repository. create stores the providers. get
 * pulls one value from each provider and passes them to newInstance, which calls the presenter
 * constructor in the same argument order.
 */
package com.cysania.alrarel2.ui.autopay.autopay_about;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoPayAboutPresenter_Factory implements Factory<AutoPayAboutPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  private AutoPayAboutPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  @Override
  public AutoPayAboutPresenter get() {
    // Each call to get asks all three providers again and builds a new presenter, unless a
    // provider itself returns a cached value.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get(), autoPayRepositoryProvider.get());
  }

  public static AutoPayAboutPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new AutoPayAboutPresenter_Factory(sharedPreferencesProvider, disposablesProvider, autoPayRepositoryProvider);
  }

  /**
   * Static and free of providers, so callers that already hold the three dependencies can
   * construct the presenter directly.
   */
  public static AutoPayAboutPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, AutoPayRepository autoPayRepository) {
    return new AutoPayAboutPresenter(sharedPreferences, disposables, autoPayRepository);
  }
}
