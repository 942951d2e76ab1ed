/*
 * Builds OplataLightPresenter objects for Dagger by delegating to
 * PresenterModule.provideOplataLightPresenter. create stores the module and four providers. Each
 * get() pulls a Context, a CompositeDisposable, SharedPreferences and a PayRepository from those
 * providers and forwards them in that order to the static provide method. That method calls the
 * module and turns a null result into an exception.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.ui.payments.oplata_light.OplataLightPresenter;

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
public final class PresenterModule_ProvideOplataLightPresenterFactory implements Factory<OplataLightPresenter> {
  // The module instance that does the actual construction. It is reused for every get() call.
  private final PresenterModule module;

  // Provider of the Context passed as the module method's first argument. Like the other
  // providers, it is only queried when get() runs, not at creation time.
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private PresenterModule_ProvideOplataLightPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public OplataLightPresenter get() {
    // The provider calls are evaluated left to right, matching the module method's parameter
    // order. A fresh set of values is requested on every call, so any sharing is decided by the
    // bindings behind the providers.
    return provideOplataLightPresenter(module, contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), payRepositoryProvider.get());
  }

  // The only public way to build this factory, because the constructor is private.
  public static PresenterModule_ProvideOplataLightPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new PresenterModule_ProvideOplataLightPresenterFactory(module, contextProvider, disposablesProvider, sharedPreferencesProvider, payRepositoryProvider);
  }

  public static OplataLightPresenter provideOplataLightPresenter(PresenterModule instance,
      Context context, CompositeDisposable disposables, SharedPreferences sharedPreferences,
      PayRepository payRepository) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideOplataLightPresenter(context, disposables, sharedPreferences, payRepository));
  }
}
