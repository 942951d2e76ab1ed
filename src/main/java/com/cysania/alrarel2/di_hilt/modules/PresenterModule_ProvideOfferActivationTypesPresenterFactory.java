/*
 * Supplies OfferActivationTypesPresenter objects through Dagger's Factory interface by handing the
 * real construction to PresenterModule.provideOfferActivationTypesPresenter. The static create
 * method wraps a module plus three providers. Each get() call asks those providers for shared
 * preferences, a CompositeDisposable and a HomeLoginApi, in that order, and passes them to the
 * static provide method. That method calls the module and refuses a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationTypesPresenter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvideOfferActivationTypesPresenterFactory implements Factory<OfferActivationTypesPresenter> {
  // The module whose provide method builds each presenter. The factory only stores this reference
  // and adds no state of its own.
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  // Private, so create is the only way to obtain an instance.
  private PresenterModule_ProvideOfferActivationTypesPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.homeLoginApiProvider = homeLoginApiProvider;
  }

  @Override
  public OfferActivationTypesPresenter get() {
    // Every call queries all three providers again. Whether two presenters share a preferences
    // object, disposable container or API depends on how those providers are bound, not on this
    // factory.
    return provideOfferActivationTypesPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), homeLoginApiProvider.get());
  }

  public static PresenterModule_ProvideOfferActivationTypesPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider) {
    return new PresenterModule_ProvideOfferActivationTypesPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, homeLoginApiProvider);
  }

  // Lets a caller that already holds the three values build the presenter without a factory
  // instance.
  public static OfferActivationTypesPresenter provideOfferActivationTypesPresenter(
      PresenterModule instance, SharedPreferences sharedPreferences,
      CompositeDisposable disposables, HomeLoginApi homeLoginApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferActivationTypesPresenter(sharedPreferences, disposables, homeLoginApi));
  }
}
