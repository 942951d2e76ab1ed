/*
 * Builds DiiaOtpPresenter objects from providers of SharedPreferences, an RxJava
 * CompositeDisposable and a DiiaRepository. create only stores the providers. get draws one value
 * from each and passes them to newInstance, which runs the presenter's constructor. newInstance
 * also serves callers that already have the dependencies.
 */
package com.cysania.alrarel2.ui.diya.fragment.otp;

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
public final class DiiaOtpPresenter_Factory implements Factory<DiiaOtpPresenter> {
  // The providers are stored only. Nothing is resolved until get() runs.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<DiiaRepository> diiaRepositoryProvider;

  private DiiaOtpPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.diiaRepositoryProvider = diiaRepositoryProvider;
  }

  @Override
  public DiiaOtpPresenter get() {
    // Each call asks all three providers again, in constructor order. Whether presenters share a
    // CompositeDisposable depends on that provider's scope.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get(), diiaRepositoryProvider.get());
  }

  public static DiiaOtpPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DiiaRepository> diiaRepositoryProvider) {
    return new DiiaOtpPresenter_Factory(sharedPreferencesProvider, disposablesProvider, diiaRepositoryProvider);
  }

  public static DiiaOtpPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, DiiaRepository diiaRepository) {
    // Must match the presenter's constructor parameters; a change there means updating this call
    // and get() together.
    return new DiiaOtpPresenter(sharedPreferences, disposables, diiaRepository);
  }
}
