/*
 * Produces BankCardListPresenter objects from a CompositeDisposable provider and a PayRepository
 * provider. create captures both providers. get() reads each provider once and passes the values
 * to newInstance, which invokes the two-argument presenter constructor. newInstance can also be
 * called alone with values already in hand.
 */
package com.cysania.alrarel2.ui.card_saving.card_list;

import com.cysania.alrarel2.domain.repositories.PayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankCardListPresenter_Factory implements Factory<BankCardListPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  // Reached only through create, which fixes the order disposables first, repository second.
  private BankCardListPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public BankCardListPresenter get() {
    // Builds a new presenter on each call; the disposables and repository it gets are shared with
    // other presenters only if their providers return the same objects.
    return newInstance(disposablesProvider.get(), payRepositoryProvider.get());
  }

  public static BankCardListPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new BankCardListPresenter_Factory(disposablesProvider, payRepositoryProvider);
  }

  public static BankCardListPresenter newInstance(CompositeDisposable disposables,
      PayRepository payRepository) {
    // Parameter order must match the BankCardListPresenter constructor; a constructor change also
    // means changing this method, get and create.
    return new BankCardListPresenter(disposables, payRepository);
  }
}
