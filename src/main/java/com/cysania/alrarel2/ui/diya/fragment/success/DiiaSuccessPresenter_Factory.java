/*
 * Builds DiiaSuccessPresenter objects from three providers: SharedPreferences, an RxJava
 * CompositeDisposable and a DiiaRepository. create only keeps the providers. get draws one value
 * from each and passes them to newInstance, which invokes the presenter's constructor. Callers
 * holding the dependencies already can use newInstance without a factory.
 */
package com.cysania.alrarel2.ui.diya.fragment.success;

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
public final class DiiaSuccessPresenter_Factory implements Factory<DiiaSuccessPresenter> {
  // Each of the three providers is asked again on every get(); nothing is cached in this factory.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<DiiaRepository> diiaRepositoryProvider;

  private DiiaSuccessPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.diiaRepositoryProvider = diiaRepositoryProvider;
  }

  @Override
  public DiiaSuccessPresenter get() {
    // Arguments are drawn in constructor order. Whether successive presenters share one
    // CompositeDisposable depends on that provider, not on this factory.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get(), diiaRepositoryProvider.get());
  }

  public static DiiaSuccessPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    return new DiiaSuccessPresenter_Factory(sharedPreferencesProvider, disposablesProvider, diiaRepositoryProvider);
  }

  public static DiiaSuccessPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, DiiaRepository diiaRepository) {
    // Bound to the presenter's constructor signature; if that signature changes, this call and
    // get() must change together.
    return new DiiaSuccessPresenter(sharedPreferences, disposables, diiaRepository);
  }
}
