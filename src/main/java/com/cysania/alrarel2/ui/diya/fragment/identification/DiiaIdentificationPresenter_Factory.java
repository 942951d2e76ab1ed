/*
 * Creates DiiaIdentificationPresenter instances for Dagger from three providers: shared
 * preferences, an RxJava CompositeDisposable and the DiiaRepository. The private constructor is
 * reached only through create(), which stores the providers. Each get() resolves all three and
 * forwards them to newInstance, which calls the presenter's constructor. Callers that already hold
 * the dependencies can use newInstance directly.
 */
package com.cysania.alrarel2.ui.diya.fragment.identification;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DiiaIdentificationPresenter_Factory implements Factory<DiiaIdentificationPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<DiiaRepository> diiaRepositoryProvider;

  private DiiaIdentificationPresenter_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.diiaRepositoryProvider = diiaRepositoryProvider;
  }

  @Override
  public DiiaIdentificationPresenter get() {
    // Arguments are resolved in constructor order: preferences, disposables, repository. Every
    // call yields a new presenter, and its dependencies are fresh or shared according to each
    // provider's scope.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get(), diiaRepositoryProvider.get());
  }

  public static DiiaIdentificationPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    return new DiiaIdentificationPresenter_Factory(sharedPreferencesProvider, disposablesProvider, diiaRepositoryProvider);
  }

  // Bypasses the providers; all three dependencies come from the caller.
  public static DiiaIdentificationPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, DiiaRepository diiaRepository) {
    return new DiiaIdentificationPresenter(sharedPreferences, disposables, diiaRepository);
  }
}
