/*
 * Produces AutoPayReceiptReceivingPresenter instances from a disposables provider and an autopay
 * repository provider. get resolves both providers, disposables first, then calls newInstance,
 * which invokes the presenter constructor with them; create is the public entry because the
 * constructor is private.
 */
package com.cysania.alrarel2.ui.autopay.autopay_receipt_receiving;

import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;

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
public final class AutoPayReceiptReceivingPresenter_Factory implements Factory<AutoPayReceiptReceivingPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  private AutoPayReceiptReceivingPresenter_Factory(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  // Builds a new presenter on every call, as nothing is stored between calls; whether the
  // disposables container and repository are shared across presenters depends only on what their
  // providers return.
  @Override
  public AutoPayReceiptReceivingPresenter get() {
    return newInstance(disposablesProvider.get(), autoPayRepositoryProvider.get());
  }

  public static AutoPayReceiptReceivingPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new AutoPayReceiptReceivingPresenter_Factory(disposablesProvider, autoPayRepositoryProvider);
  }

  public static AutoPayReceiptReceivingPresenter newInstance(CompositeDisposable disposables,
      AutoPayRepository autoPayRepository) {
    return new AutoPayReceiptReceivingPresenter(disposables, autoPayRepository);
  }
}
