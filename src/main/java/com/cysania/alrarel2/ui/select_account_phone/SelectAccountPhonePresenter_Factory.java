/*
 * Builds SelectAccountPhonePresenter instances for Dagger from three providers: a
 * CompositeDisposable, SharedPreferences and the multi-account repository. create stores the
 * providers. get resolves one value from each and passes them to newInstance, which calls the
 * presenter constructor. The factory keeps no state beyond the providers.
 */
package com.cysania.alrarel2.ui.select_account_phone;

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
public final class SelectAccountPhonePresenter_Factory implements Factory<SelectAccountPhonePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private SelectAccountPhonePresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
                                              Provider<SharedPreferences> sharedPreferencesProvider,
                                              Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public SelectAccountPhonePresenter get() {
    // Providers are read on every call, in constructor order, so each call yields a new presenter;
    // whether presenters share a disposable container or repository depends on how those providers
    // are bound.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static SelectAccountPhonePresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new SelectAccountPhonePresenter_Factory(disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider);
  }

  public static SelectAccountPhonePresenter newInstance(CompositeDisposable disposables,
                                                        SharedPreferences sharedPreferences,
                                                        MultiAccountRepository multiAccountRepository) {
    // Lets callers that already hold the three dependencies build a presenter without providers; a
    // change to the presenter constructor's parameters must be mirrored here and in get.
    return new SelectAccountPhonePresenter(disposables, sharedPreferences, multiAccountRepository);
  }
}
