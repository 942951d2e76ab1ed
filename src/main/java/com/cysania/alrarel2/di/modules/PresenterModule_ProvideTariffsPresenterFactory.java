/*
 * Supplies TariffsPresenter objects by resolving a CompositeDisposable, SharedPreferences and
 * TariffsApi on each get() call and passing them to PresenterModule.provideTariffsPresenter.
 * Construction stores references only, and the static helper performs the module call and the
 * non-null check.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.TariffsApi;
import com.cysania.alrarel2.mvp.presenter.TariffsPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideTariffsPresenterFactory implements Factory<TariffsPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Third argument to the module; it is only queried inside get(), after the other two providers.
   */
  private final Provider<TariffsApi> tariffApiProvider;

  public PresenterModule_ProvideTariffsPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TariffsApi> tariffApiProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tariffApiProvider = tariffApiProvider;
  }

  @Override
  public TariffsPresenter get() {
    // Each request repeats all three provider lookups in argument order. This factory caches no
    // presenter.
    return provideTariffsPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), tariffApiProvider.get());
  }

  public static PresenterModule_ProvideTariffsPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TariffsApi> tariffApiProvider) {
    // Equivalent to calling the constructor; it adds no validation of its arguments.
    return new PresenterModule_ProvideTariffsPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, tariffApiProvider);
  }

  public static TariffsPresenter provideTariffsPresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences, TariffsApi tariffApi) {
    // Throws NullPointerException with this message if provideTariffsPresenter returns null.
    return Preconditions.checkNotNull(instance.provideTariffsPresenter(disposables, sharedPreferences, tariffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
