/*
 * Supplies DiiaAcceptPresenter instances to the injection graph by wrapping the PresenterModule
 * method that takes SharedPreferences, CompositeDisposable and DiiaRepository. create() captures
 * the module and three Providers without resolving them. Each get() then pulls a value from every
 * Provider and routes them through the static provideDiiaAcceptPresenter, which calls the module
 * and rejects a null result. Nothing is cached here, so how often a presenter is built depends on
 * the caller and on the module method.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository;
import com.cysania.alrarel2.ui.diya.fragment.accept.DiiaAcceptPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Empty scope and qualifier metadata: the binding carries no scope annotation and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideDiiaAcceptPresenterFactory implements Factory<DiiaAcceptPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<DiiaRepository> diiaRepositoryProvider;

  private PresenterModule_ProvideDiiaAcceptPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.diiaRepositoryProvider = diiaRepositoryProvider;
  }

  @Override
  public DiiaAcceptPresenter get() {
    // Java evaluates arguments left to right, so the three Providers are queried in parameter
    // order on every call.
    return provideDiiaAcceptPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), diiaRepositoryProvider.get());
  }

  public static PresenterModule_ProvideDiiaAcceptPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    return new PresenterModule_ProvideDiiaAcceptPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, diiaRepositoryProvider);
  }

  public static DiiaAcceptPresenter provideDiiaAcceptPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, CompositeDisposable disposables,
      DiiaRepository diiaRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiiaAcceptPresenter(sharedPreferences, disposables, diiaRepository));
  }
}
