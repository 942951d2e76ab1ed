/*
 * Produces DiiaLoadingPresenter objects on demand for the injector. Its static create() records a
 * PresenterModule and Providers for SharedPreferences, CompositeDisposable and DiiaRepository.
 * get() resolves those Providers at call time and passes the results to the static
 * provideDiiaLoadingPresenter, which forwards them to the module method and null-checks what comes
 * back. No state beyond the four final fields is kept, and the fields never change after
 * construction.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository;
import com.cysania.alrarel2.ui.diya.fragment.loading.DiiaLoadingPresenter;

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
public final class PresenterModule_ProvideDiiaLoadingPresenterFactory implements Factory<DiiaLoadingPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<DiiaRepository> diiaRepositoryProvider;

  private PresenterModule_ProvideDiiaLoadingPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.diiaRepositoryProvider = diiaRepositoryProvider;
  }

  @Override
  public DiiaLoadingPresenter get() {
    // Each call fetches fresh values from the Providers. Whether the CompositeDisposable or the
    // repository is shared between presenters is decided by their own bindings, not here.
    return provideDiiaLoadingPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), diiaRepositoryProvider.get());
  }

  public static PresenterModule_ProvideDiiaLoadingPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    return new PresenterModule_ProvideDiiaLoadingPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, diiaRepositoryProvider);
  }

  public static DiiaLoadingPresenter provideDiiaLoadingPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, CompositeDisposable disposables,
      DiiaRepository diiaRepository) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideDiiaLoadingPresenter(sharedPreferences, disposables, diiaRepository));
  }
}
