/*
 * Dagger factory for SelectionProfilePresenter, which needs a CompositeDisposable,
 * SharedPreferences and a MultiAccountRepository: create captures one provider per dependency, get
 * resolves all three, and newInstance passes them to the presenter constructor in that order.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionProfile;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;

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
public final class SelectionProfilePresenter_Factory implements Factory<SelectionProfilePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Supplies the repository, the one dependency this presenter needs beyond the two it shares with
  // the account type presenter's factory.
  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private SelectionProfilePresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public SelectionProfilePresenter get() {
    // The providers are resolved in constructor order on every call, and each call yields a new
    // presenter, because this class keeps no instance.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static SelectionProfilePresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new SelectionProfilePresenter_Factory(disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider);
  }

  // Can be called directly with values already resolved, without going through the providers.
  public static SelectionProfilePresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, MultiAccountRepository multiAccountRepository) {
    return new SelectionProfilePresenter(disposables, sharedPreferences, multiAccountRepository);
  }
}
