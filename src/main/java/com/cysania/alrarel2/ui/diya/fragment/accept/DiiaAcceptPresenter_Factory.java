/*
 * Builds DiiaAcceptPresenter instances for Dagger from three providers: shared preferences, an
 * RxJava CompositeDisposable and the DiiaRepository. create() only stores the providers. get()
 * pulls one value from each provider on every call and passes them to newInstance, which runs the
 * presenter's constructor. newInstance can also be called directly with dependencies that are
 * already built.
 */
package com.cysania.alrarel2.ui.diya.fragment.accept;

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
public final class DiiaAcceptPresenter_Factory implements Factory<DiiaAcceptPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<DiiaRepository> diiaRepositoryProvider;

  private DiiaAcceptPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.diiaRepositoryProvider = diiaRepositoryProvider;
  }

  @Override
  public DiiaAcceptPresenter get() {
    // Providers are read in constructor-argument order: preferences, disposables, repository. Each
    // call builds a new presenter, and its dependencies are new or shared according to each
    // provider's scope.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get(), diiaRepositoryProvider.get());
  }

  public static DiiaAcceptPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    return new DiiaAcceptPresenter_Factory(sharedPreferencesProvider, disposablesProvider, diiaRepositoryProvider);
  }

  // Skips the providers entirely; the caller supplies every dependency.
  public static DiiaAcceptPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, DiiaRepository diiaRepository) {
    return new DiiaAcceptPresenter(sharedPreferences, disposables, diiaRepository);
  }
}
