/*
 * Builds WebShopPresenter objects from a CompositeDisposable, SharedPreferences, a HomeLoginApi
 * and an Android Context. create() fixes one provider for each of them. Each get() asks all four
 * providers in constructor order and returns a new presenter without keeping it. newInstance() is
 * the provider-free path that takes the four values directly.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.Context;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebShopPresenter_Factory implements Factory<WebShopPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  // The Context arrives through a provider like the other dependencies. Its lifetime is decided by
  // the binding behind it, not by this factory.
  private final Provider<Context> contextProvider;

  // Private constructor, used only by create(). The four providers are kept exactly as given.
  private WebShopPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider, Provider<Context> contextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.homeLoginApiProvider = homeLoginApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebShopPresenter get() {
    // Queries each provider once per call, so repeated calls may receive fresh or shared
    // dependencies depending on their bindings. The presenter itself is always new.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), homeLoginApiProvider.get(), contextProvider.get())
  ;}

  public static WebShopPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider, Provider<Context> contextProvider) {
    return new WebShopPresenter_Factory(disposablesProvider, sharedPreferencesProvider, homeLoginApiProvider, contextProvider);
  }

  // Direct construction path. The arguments must match the constructor order of disposables,
  // preferences, API, then context.
  public static WebShopPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, HomeLoginApi homeLoginApi, Context context) {
    return new WebShopPresenter(disposables, sharedPreferences, homeLoginApi, context);
  }
}
