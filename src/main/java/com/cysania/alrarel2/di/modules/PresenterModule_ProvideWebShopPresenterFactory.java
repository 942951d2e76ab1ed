/*
 * Builds a WebShopPresenter by handing a CompositeDisposable, SharedPreferences, HomeLoginApi and
 * Context, resolved from four providers, to PresenterModule.provideWebShopPresenter. get()
 * resolves the providers afresh on each call and routes through the static helper, which turns a
 * null module result into a NullPointerException.
 */
package com.cysania.alrarel2.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;
import com.cysania.alrarel2.mvp.presenter.WebShopPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideWebShopPresenterFactory implements Factory<WebShopPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the references only; no provider is touched until get().
   */
  public PresenterModule_ProvideWebShopPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<HomeLoginApi> homeLoginApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.homeLoginApiProvider = homeLoginApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebShopPresenter get() {
    // Providers are resolved left to right in parameter order each time; nothing is cached here.
    return provideWebShopPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), homeLoginApiProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideWebShopPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<HomeLoginApi> homeLoginApiProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideWebShopPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, homeLoginApiProvider, contextProvider);
  }

  /**
   * Static so the module method can be called with already resolved values; checkNotNull passes a
   * non-null presenter through and throws on null.
   */
  public static WebShopPresenter provideWebShopPresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences, HomeLoginApi homeLoginApi, Context context) {
    return Preconditions.checkNotNull(instance.provideWebShopPresenter(disposables, sharedPreferences, homeLoginApi, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
