/*
 * Builds GiftsHistoryPresenter instances from three providers: a CompositeDisposable, a
 * HomeLoginApi and SharedPreferences. create stores them. Each get() call draws one value from
 * every provider and passes them to newInstance, which calls the presenter constructor.
 */
package com.cysania.alrarel2.ui.gifts.history;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiftsHistoryPresenter_Factory implements Factory<GiftsHistoryPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private GiftsHistoryPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.homeLoginApiProvider = homeLoginApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GiftsHistoryPresenter get() {
    // The providers are asked anew on every call, and the argument order must match newInstance
    // and the constructor.
    return newInstance(disposablesProvider.get(), homeLoginApiProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory. No provider is called
   * until get().
   */
  public static GiftsHistoryPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GiftsHistoryPresenter_Factory(disposablesProvider, homeLoginApiProvider, sharedPreferencesProvider);
  }

  /**
   * Forwards its three arguments to the constructor unchanged, so a new dependency requires
   * changing the fields, create and get as well.
   */
  public static GiftsHistoryPresenter newInstance(CompositeDisposable disposables,
      HomeLoginApi homeLoginApi, SharedPreferences sharedPreferences) {
    return new GiftsHistoryPresenter(disposables, homeLoginApi, sharedPreferences);
  }
}
