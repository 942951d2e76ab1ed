/*
 * Creates MyESimPresenterImpl from a SharedPreferences and a CompositeDisposable. get asks both
 * providers and passes the results to newInstance, which calls the constructor.
 */
package com.cysania.alrarel2.ui.esim.my_esim;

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
public final class MyESimPresenterImpl_Factory implements Factory<MyESimPresenterImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private MyESimPresenterImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public MyESimPresenterImpl get() {
    // Both providers are asked again on every call, so whether presenters share preferences or
    // disposables depends on how those providers are scoped.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get());
  }

  public static MyESimPresenterImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new MyESimPresenterImpl_Factory(sharedPreferencesProvider, disposablesProvider);
  }

  /**
   * Direct constructor path for callers that already hold both arguments and need no providers.
   */
  public static MyESimPresenterImpl newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables) {
    return new MyESimPresenterImpl(sharedPreferences, disposables);
  }
}
