/*
 * Builds PaymentsPresenter instances from three providers: a CompositeDisposable,
 * SharedPreferences and an EvnoRiaRepository. create stores the providers; get pulls one value
 * from each and passes them to newInstance, which runs the constructor. newInstance can also be
 * called on its own with ready values.
 */
package com.cysania.alrarel2.ui.evnoRia.payments;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.EvnoRiaRepository;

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
public final class PaymentsPresenter_Factory implements Factory<PaymentsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EvnoRiaRepository> evnoRiaRepositoryProvider;

  private PaymentsPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EvnoRiaRepository> evnoRiaRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.evnoRiaRepositoryProvider = evnoRiaRepositoryProvider;
  }

  @Override
  public PaymentsPresenter get() {
    // Each call asks all three providers again, so the factory keeps no presenter between calls;
    // repeated get calls yield separate PaymentsPresenter objects.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), evnoRiaRepositoryProvider.get());
  }

  // The three providers must be passed in this order; they are stored as given.
  public static PaymentsPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EvnoRiaRepository> evnoRiaRepositoryProvider) {
    return new PaymentsPresenter_Factory(disposablesProvider, sharedPreferencesProvider, evnoRiaRepositoryProvider);
  }

  public static PaymentsPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences,
      EvnoRiaRepository evnoRiaRepository) {
    // Arguments go to the constructor in the same order: disposables, then preferences, then
    // repository.
    return new PaymentsPresenter(disposables, sharedPreferences, evnoRiaRepository);
  }
}
