/*
 * Builds AutoPayListPresenter instances from providers of SharedPreferences, a CompositeDisposable
 * and the auto-pay repository. create wraps the three providers, get resolves them and calls
 * newInstance, and newInstance invokes the presenter constructor with them in that order.
 */
package com.cysania.alrarel2.ui.autopay.autopay_list;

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
public final class AutoPayListPresenter_Factory implements Factory<AutoPayListPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Kept as a provider so the repository is resolved only when a presenter is built.
   */
  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  private AutoPayListPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  @Override
  public AutoPayListPresenter get() {
    // Each of the three providers is queried once per call, in constructor order, and the results
    // go through unchecked.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get(), autoPayRepositoryProvider.get());
  }

  public static AutoPayListPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new AutoPayListPresenter_Factory(sharedPreferencesProvider, disposablesProvider, autoPayRepositoryProvider);
  }

  public static AutoPayListPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, AutoPayRepository autoPayRepository) {
    // Every call constructs a separate presenter; arguments must stay in the constructor's order.
    return new AutoPayListPresenter(sharedPreferences, disposables, autoPayRepository);
  }
}
