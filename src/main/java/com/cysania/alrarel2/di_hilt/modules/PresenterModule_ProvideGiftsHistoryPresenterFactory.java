/*
 * Supplies GiftsPresenter-free gift history screens with a GiftsHistoryPresenter by wrapping
 * PresenterModule.provideGiftsHistoryPresenter for Dagger. create stores the module together with
 * three providers. Each get() call then resolves a CompositeDisposable, a HomeLoginApi and
 * SharedPreferences from those providers and hands them, in that order, to the static helper. The
 * helper forwards them to the module and rejects a null result, so a module method that returns
 * null fails at injection time rather than later inside the screen.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;
import com.cysania.alrarel2.ui.gifts.history.GiftsHistoryPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * An empty ScopeMetadata marks the binding as unscoped, so the component goes back to this factory
 * for each request instead of caching one presenter.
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
public final class PresenterModule_ProvideGiftsHistoryPresenterFactory implements Factory<GiftsHistoryPresenter> {
  private final PresenterModule module;

  // Providers are kept instead of resolved values, so nothing is fetched until get() runs, and
  // each call fetches afresh.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideGiftsHistoryPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.homeLoginApiProvider = homeLoginApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GiftsHistoryPresenter get() {
    // Java evaluates these arguments left to right, so the disposable container is obtained before
    // the API and the preferences; the module method runs again on every call.
    return provideGiftsHistoryPresenter(module, disposablesProvider.get(), homeLoginApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideGiftsHistoryPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The constructor is private, so this is the only way to build the factory from outside; no
    // argument is checked here, and a null provider only fails on the first get().
    return new PresenterModule_ProvideGiftsHistoryPresenterFactory(module, disposablesProvider, homeLoginApiProvider, sharedPreferencesProvider);
  }

  public static GiftsHistoryPresenter provideGiftsHistoryPresenter(PresenterModule instance,
      CompositeDisposable disposables, HomeLoginApi homeLoginApi,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, otherwise
    // it passes the presenter through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftsHistoryPresenter(disposables, homeLoginApi, sharedPreferences));
  }
}
