/*
 * Builds AutoPayHistoryPresenter instances from a SharedPreferences provider and a
 * CompositeDisposable provider. create wraps the two providers, get resolves both and passes them
 * to newInstance, and newInstance calls the presenter constructor.
 */
package com.cysania.alrarel2.ui.autopay.autopay_history;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoPayHistoryPresenter_Factory implements Factory<AutoPayHistoryPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private AutoPayHistoryPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public AutoPayHistoryPresenter get() {
    // Both providers are queried on each call, preferences first, and their results passed on
    // unchecked.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get());
  }

  public static AutoPayHistoryPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new AutoPayHistoryPresenter_Factory(sharedPreferencesProvider, disposablesProvider);
  }

  /**
   * Builds a presenter directly from ready values, bypassing the providers; argument order follows
   * the constructor.
   */
  public static AutoPayHistoryPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables) {
    return new AutoPayHistoryPresenter(sharedPreferences, disposables);
  }
}
