/*
 * Builds a ControlLimitProfilePresenter from a CompositeDisposable, SharedPreferences and a
 * MultiAccountRepository. create() captures the three providers and the PresenterModule. Each
 * get() resolves the providers in that order and delegates to the static
 * provideControlLimitProfilePresenter, which invokes the module and turns a null result into a
 * NullPointerException. Nothing is cached here, so repeated get() calls repeat the whole sequence.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile.ControlLimitProfilePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Empty scope: the binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideControlLimitProfilePresenterFactory implements Factory<ControlLimitProfilePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private PresenterModule_ProvideControlLimitProfilePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public ControlLimitProfilePresenter get() {
    // One get() per provider, left to right, then the module call; values are passed straight
    // through without being stored.
    return provideControlLimitProfilePresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static PresenterModule_ProvideControlLimitProfilePresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new PresenterModule_ProvideControlLimitProfilePresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider);
  }

  public static ControlLimitProfilePresenter provideControlLimitProfilePresenter(
      PresenterModule instance, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, MultiAccountRepository multiAccountRepository) {
    // Can be called directly when the three values are already at hand, bypassing the providers; a
    // null return fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideControlLimitProfilePresenter(disposables, sharedPreferences, multiAccountRepository));
  }
}
