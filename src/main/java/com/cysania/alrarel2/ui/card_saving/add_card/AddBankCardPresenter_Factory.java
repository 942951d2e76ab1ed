/*
 * Builds AddBankCardPresenter objects from four dependency providers. create stores providers for
 * a Context, a CompositeDisposable, SharedPreferences and a PayRepository. Each get() pulls one
 * value from every provider and passes them to the static newInstance, which calls the presenter
 * constructor. Callers that already hold the four values can call newInstance directly and skip
 * the providers.
 */
package com.cysania.alrarel2.ui.card_saving.add_card;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.PayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBankCardPresenter_Factory implements Factory<AddBankCardPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  // Private so that instances come only through create, which keeps the provider order fixed at
  // context, disposables, preferences, repository.
  private AddBankCardPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public AddBankCardPresenter get() {
    // Every call constructs a new presenter and asks each provider again, so any reuse of the
    // context, disposables or repository comes from the providers' scoping, not from this factory.
    return newInstance(contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), payRepositoryProvider.get());
  }

  public static AddBankCardPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new AddBankCardPresenter_Factory(contextProvider, disposablesProvider, sharedPreferencesProvider, payRepositoryProvider);
  }

  public static AddBankCardPresenter newInstance(Context context,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      PayRepository payRepository) {
    // Arguments go to the constructor in its declared order; adding, removing or reordering
    // constructor parameters requires changing newInstance, get and create together.
    return new AddBankCardPresenter(context, disposables, sharedPreferences, payRepository);
  }
}
