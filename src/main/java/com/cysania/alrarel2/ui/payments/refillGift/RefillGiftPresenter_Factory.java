/*
 * Creates RefillGiftPresenter objects from three providers: an Android Context, a
 * SharedPreferences store and a CompositeDisposable. get pulls one value from each provider in
 * that order and forwards them to newInstance, which calls the presenter constructor with the same
 * ordering. The constructor and create only store the providers, so nothing is resolved until a
 * presenter is requested.
 */
package com.cysania.alrarel2.ui.payments.refillGift;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RefillGiftPresenter_Factory implements Factory<RefillGiftPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public RefillGiftPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public RefillGiftPresenter get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get());
  }

  public static RefillGiftPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new RefillGiftPresenter_Factory(contextProvider, sharedPreferencesProvider, disposablesProvider);
  }

  /**
   * Usable without providers when all three dependencies are already built. The arguments must
   * follow the presenter constructor's order: context, preferences, then disposables.
   */
  public static RefillGiftPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, CompositeDisposable disposables) {
    return new RefillGiftPresenter(context, sharedPreferences, disposables);
  }
}
