/*
 * Binds DiiaIdentificationPresenter for injection by delegating to
 * PresenterModule.provideDiiaIdentificationPresenter. The factory holds the module plus Providers
 * for SharedPreferences, CompositeDisposable and DiiaRepository, which stay unresolved until get()
 * runs. get() reads each Provider once and hands the values to the static helper, which invokes
 * the module and throws if it returns null.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository;
import com.cysania.alrarel2.ui.diya.fragment.identification.DiiaIdentificationPresenter;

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
public final class PresenterModule_ProvideDiiaIdentificationPresenterFactory implements Factory<DiiaIdentificationPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<DiiaRepository> diiaRepositoryProvider;

  /**
   * Private, so instances come only from create(). The Providers are stored, not called, which
   * lets the graph wire this factory before its dependencies can be built.
   */
  private PresenterModule_ProvideDiiaIdentificationPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.diiaRepositoryProvider = diiaRepositoryProvider;
  }

  @Override
  public DiiaIdentificationPresenter get() {
    return provideDiiaIdentificationPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), diiaRepositoryProvider.get());
  }

  public static PresenterModule_ProvideDiiaIdentificationPresenterFactory create(
      PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    return new PresenterModule_ProvideDiiaIdentificationPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, diiaRepositoryProvider);
  }

  public static DiiaIdentificationPresenter provideDiiaIdentificationPresenter(
      PresenterModule instance, SharedPreferences sharedPreferences, CompositeDisposable disposables,
      DiiaRepository diiaRepository) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so callers of this static helper never receive null. Callers that already hold
    // ready instances can use it directly and skip the Providers.
    return Preconditions.checkNotNullFromProvides(instance.provideDiiaIdentificationPresenter(sharedPreferences, disposables, diiaRepository));
  }
}
