/*
 * Creates a TariffsPresenter from a CompositeDisposable, SharedPreferences and a TariffsApi. get()
 * pulls each one from its provider and hands them to PresenterModule.provideTariffsPresenter. The
 * static provideTariffsPresenter accepts the three objects directly and applies the same non-null
 * check to the module's return value.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.TariffsApi;
import com.cysania.alrarel2.mvp.presenter.TariffsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class PresenterModule_ProvideTariffsPresenterFactory implements Factory<TariffsPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TariffsApi> tariffApiProvider;

  // Private; create() is the only way to obtain an instance, and storing the providers here
  // triggers no lookups.
  private PresenterModule_ProvideTariffsPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TariffsApi> tariffApiProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tariffApiProvider = tariffApiProvider;
  }

  @Override
  public TariffsPresenter get() {
    // Lookups happen in argument order on each call with no caching, so repeated get() calls go
    // back to the module every time.
    return provideTariffsPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), tariffApiProvider.get());
  }

  public static PresenterModule_ProvideTariffsPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TariffsApi> tariffApiProvider) {
    return new PresenterModule_ProvideTariffsPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, tariffApiProvider);
  }

  public static TariffsPresenter provideTariffsPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences, TariffsApi tariffApi) {
    // Rejects a null presenter from the module with a NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideTariffsPresenter(disposables, sharedPreferences, tariffApi));
  }
}
