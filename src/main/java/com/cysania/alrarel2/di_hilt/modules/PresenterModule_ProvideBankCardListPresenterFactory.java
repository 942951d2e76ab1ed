/*
 * Supplies BankCardListPresenter by forwarding to PresenterModule.provideBankCardListPresenter
 * with a PayRepository and a CompositeDisposable. create captures the module and both providers.
 * Each get resolves them and passes the values to the static provide method, which calls the
 * module and rejects a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.ui.card_saving.card_list.BankCardListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class PresenterModule_ProvideBankCardListPresenterFactory implements Factory<BankCardListPresenter> {
  private final PresenterModule module;

  private final Provider<PayRepository> payRepositoryProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private PresenterModule_ProvideBankCardListPresenterFactory(PresenterModule module,
      Provider<PayRepository> payRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.module = module;
    this.payRepositoryProvider = payRepositoryProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public BankCardListPresenter get() {
    // The repository goes first and the disposables second, matching the module method's
    // parameters. Both providers are queried on every call.
    return provideBankCardListPresenter(module, payRepositoryProvider.get(), disposablesProvider.get());
  }

  public static PresenterModule_ProvideBankCardListPresenterFactory create(PresenterModule module,
      Provider<PayRepository> payRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new PresenterModule_ProvideBankCardListPresenterFactory(module, payRepositoryProvider, disposablesProvider);
  }

  public static BankCardListPresenter provideBankCardListPresenter(PresenterModule instance,
      PayRepository payRepository, CompositeDisposable disposables) {
    // A null return from the module becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBankCardListPresenter(payRepository, disposables));
  }
}
