/*
 * Creates BankCardPresenter objects from a SharedPreferences provider and a CompositeDisposable
 * provider. create stores both providers. get() takes one value from each and passes them to
 * newInstance, which calls the presenter constructor with preferences first and disposables
 * second. newInstance also works on its own with values already in hand.
 */
package com.cysania.alrarel2.ui.card_saving.card_main;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankCardPresenter_Factory implements Factory<BankCardPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  // Private so that construction goes through create, which keeps the order preferences, then
  // disposables.
  private BankCardPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public BankCardPresenter get() {
    // Each call yields a new presenter; the preferences and disposables are reused only if the
    // providers hand back the same objects.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get());
  }

  public static BankCardPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new BankCardPresenter_Factory(sharedPreferencesProvider, disposablesProvider);
  }

  public static BankCardPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables) {
    // Argument order follows the BankCardPresenter constructor; changing that constructor means
    // updating this method, get and create together.
    return new BankCardPresenter(sharedPreferences, disposables);
  }
}
