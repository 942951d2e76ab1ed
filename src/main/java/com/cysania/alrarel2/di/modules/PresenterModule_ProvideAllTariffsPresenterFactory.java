/*
 * Creates an AllTariffsPresenter from a CompositeDisposable, SharedPreferences, a HomeLoginApi and
 * a Context. Each is resolved through its provider inside get() and passed to
 * PresenterModule.provideAllTariffsPresenter. Unlike the no-login variant, it takes a Context and
 * no multi-account DAO. Nothing is cached, and a null presenter throws NullPointerException.
 */
package com.cysania.alrarel2.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;
import com.cysania.alrarel2.mvp.presenter.AllTariffsPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAllTariffsPresenterFactory implements Factory<AllTariffsPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the providers. None of them is queried until get(), so building
   * the factory has no effect on them.
   */
  public PresenterModule_ProvideAllTariffsPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<HomeLoginApi> homeLoginApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.homeLoginApiProvider = homeLoginApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllTariffsPresenter get() {
    // Providers are resolved in argument order, disposables first and Context last, so an
    // exception from an early provider leaves the later ones untouched.
    return provideAllTariffsPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), homeLoginApiProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideAllTariffsPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<HomeLoginApi> homeLoginApiProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAllTariffsPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, homeLoginApiProvider, contextProvider);
  }

  /**
   * Static entry for callers that already hold the four inputs. Exceptions inside the module
   * propagate unchanged.
   */
  public static AllTariffsPresenter provideAllTariffsPresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences, HomeLoginApi homeLoginApi, Context context) {
    return Preconditions.checkNotNull(instance.provideAllTariffsPresenter(disposables, sharedPreferences, homeLoginApi, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
