/*
 * Supplies LtePresenter instances from just two providers, a CompositeDisposable and
 * SharedPreferences. get resolves both on every call and passes them to newInstance, so each call
 * constructs a new presenter.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LtePresenter_Factory implements Factory<LtePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private LtePresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LtePresenter get() {
    // A null provider or a provider that throws makes get fail before any presenter exists.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static LtePresenter_Factory create(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LtePresenter_Factory(disposablesProvider, sharedPreferencesProvider);
  }

  // Direct construction with disposables first and preferences second, matching the presenter
  // constructor.
  public static LtePresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences) {
    return new LtePresenter(disposables, sharedPreferences);
  }
}
