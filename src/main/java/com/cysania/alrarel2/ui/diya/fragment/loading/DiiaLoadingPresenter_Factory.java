/*
 * Builds DiiaLoadingPresenter objects from three providers: SharedPreferences, an RxJava
 * CompositeDisposable and a DiiaRepository. create only stores the providers. get draws one value
 * from each and hands them to newInstance, which calls the presenter's constructor. Callers that
 * already hold the three dependencies can call newInstance directly.
 */
package com.cysania.alrarel2.ui.diya.fragment.loading;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiiaLoadingPresenter_Factory implements Factory<DiiaLoadingPresenter> {
  // Each of the three providers is asked again on every get(); none of their results is cached
  // here.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<DiiaRepository> diiaRepositoryProvider;

  private DiiaLoadingPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.diiaRepositoryProvider = diiaRepositoryProvider;
  }

  @Override
  public DiiaLoadingPresenter get() {
    // Arguments are drawn in constructor order. Whether successive presenters share one
    // CompositeDisposable depends on that provider, not on this factory.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get(), diiaRepositoryProvider.get());
  }

  public static DiiaLoadingPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    return new DiiaLoadingPresenter_Factory(sharedPreferencesProvider, disposablesProvider, diiaRepositoryProvider);
  }

  // Tied to the presenter's constructor signature; if that changes, this call and get() must
  // change with it.
  public static DiiaLoadingPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, DiiaRepository diiaRepository) {
    return new DiiaLoadingPresenter(sharedPreferences, disposables, diiaRepository);
  }
}
