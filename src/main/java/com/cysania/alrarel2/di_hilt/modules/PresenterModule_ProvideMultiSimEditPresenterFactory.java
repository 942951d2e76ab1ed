/*
 * Builds a MultiSimEditPresenter on request from a CompositeDisposable, a Context,
 * SharedPreferences and a MultiAccountRepository, with PresenterModule doing the construction. The
 * factory keeps only the module and four unresolved Providers. get() resolves each Provider once
 * per call and forwards the values to the static provideMultiSimEditPresenter. That method calls
 * the module and turns a null result into an immediate failure.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.multiSim.edit.MultiSimEditPresenter;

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
public final class PresenterModule_ProvideMultiSimEditPresenterFactory implements Factory<MultiSimEditPresenter> {
  // Module whose provideMultiSimEditPresenter receives the four resolved values; get() reuses it
  // on every call.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  // Private constructor; the factory is reached through create, and storing the Providers here
  // does not resolve any of them.
  private PresenterModule_ProvideMultiSimEditPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public MultiSimEditPresenter get() {
    // No result is kept between calls, so every get() resolves all four dependencies again and
    // asks the module for a fresh result. Instance sharing therefore depends only on the module
    // and the Providers' own scoping.
    return provideMultiSimEditPresenter(module, disposablesProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static PresenterModule_ProvideMultiSimEditPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new PresenterModule_ProvideMultiSimEditPresenterFactory(module, disposablesProvider, contextProvider, sharedPreferencesProvider, multiAccountRepositoryProvider);
  }

  public static MultiSimEditPresenter provideMultiSimEditPresenter(PresenterModule instance,
      CompositeDisposable disposables, Context context, SharedPreferences sharedPreferences,
      MultiAccountRepository multiAccountRepository) {
    // This can be called directly with resolved values, bypassing the Providers;
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiSimEditPresenter(disposables, context, sharedPreferences, multiAccountRepository));
  }
}
