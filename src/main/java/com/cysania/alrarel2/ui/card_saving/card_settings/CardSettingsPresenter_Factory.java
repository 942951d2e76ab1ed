/*
 * Makes CardSettingsPresenter objects from a CompositeDisposable provider and a PayRepository
 * provider. create records both providers. get() reads each once and forwards the values to
 * newInstance, which calls the presenter constructor with disposables first and repository second.
 * newInstance can also build a presenter directly from existing values.
 */
package com.cysania.alrarel2.ui.card_saving.card_settings;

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
public final class CardSettingsPresenter_Factory implements Factory<CardSettingsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  // Only create calls this constructor, which keeps the provider order disposables, then
  // repository.
  private CardSettingsPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public CardSettingsPresenter get() {
    // A new presenter is built per call, and any sharing of disposables or repository comes from
    // the providers' own scoping.
    return newInstance(disposablesProvider.get(), payRepositoryProvider.get());
  }

  public static CardSettingsPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new CardSettingsPresenter_Factory(disposablesProvider, payRepositoryProvider);
  }

  public static CardSettingsPresenter newInstance(CompositeDisposable disposables,
      PayRepository payRepository) {
    // Arguments follow the CardSettingsPresenter constructor order; a change there means updating
    // this method, get and create.
    return new CardSettingsPresenter(disposables, payRepository);
  }
}
