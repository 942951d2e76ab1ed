/*
 * Exposes DiiaSuccessPresenter to the injection graph through the Factory interface, delegating
 * construction to PresenterModule. A factory is made once via create() with the module and
 * Providers for SharedPreferences, CompositeDisposable and DiiaRepository. Every later get()
 * resolves those Providers and calls the static provideDiiaSuccessPresenter, which invokes the
 * module and guards against a null return. Because values are fetched per call, each get() runs
 * the module method again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository;
import com.cysania.alrarel2.ui.diya.fragment.success.DiiaSuccessPresenter;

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
public final class PresenterModule_ProvideDiiaSuccessPresenterFactory implements Factory<DiiaSuccessPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<DiiaRepository> diiaRepositoryProvider;

  /**
   * Providers are kept unresolved, so constructing the factory never triggers the building of its
   * dependencies.
   */
  private PresenterModule_ProvideDiiaSuccessPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.diiaRepositoryProvider = diiaRepositoryProvider;
  }

  @Override
  public DiiaSuccessPresenter get() {
    // Nothing is memoized: two get() calls mean two module invocations and two rounds of Provider
    // lookups.
    return provideDiiaSuccessPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), diiaRepositoryProvider.get());
  }

  public static PresenterModule_ProvideDiiaSuccessPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    return new PresenterModule_ProvideDiiaSuccessPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, diiaRepositoryProvider);
  }

  public static DiiaSuccessPresenter provideDiiaSuccessPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, CompositeDisposable disposables,
      DiiaRepository diiaRepository) {
    // The null check makes a faulty module result surface as a NullPointerException at the point
    // of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideDiiaSuccessPresenter(sharedPreferences, disposables, diiaRepository));
  }
}
