/*
 * Supplies AutoPayReceiptReceivingPresenter by forwarding to
 * PresenterModule.provideAutoPayReceiptReceivingPresenter with a CompositeDisposable and an
 * AutoPayRepository; no SharedPreferences is involved. create captures the module and both
 * providers. Each get resolves the two providers and passes their values to the static provide
 * method, which invokes the module and rejects a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;
import com.cysania.alrarel2.ui.autopay.autopay_receipt_receiving.AutoPayReceiptReceivingPresenter;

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
public final class PresenterModule_ProvideAutoPayReceiptReceivingPresenterFactory implements Factory<AutoPayReceiptReceivingPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  // Private so that create is the sole way to build the factory; the stored providers are read
  // only inside get.
  private PresenterModule_ProvideAutoPayReceiptReceivingPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  @Override
  public AutoPayReceiptReceivingPresenter get() {
    // Both providers are resolved on each call, so whether the disposable container or the
    // repository is shared depends on how those bindings are scoped elsewhere.
    return provideAutoPayReceiptReceivingPresenter(module, disposablesProvider.get(), autoPayRepositoryProvider.get());
  }

  public static PresenterModule_ProvideAutoPayReceiptReceivingPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new PresenterModule_ProvideAutoPayReceiptReceivingPresenterFactory(module, disposablesProvider, autoPayRepositoryProvider);
  }

  public static AutoPayReceiptReceivingPresenter provideAutoPayReceiptReceivingPresenter(
      PresenterModule instance, CompositeDisposable disposables,
      AutoPayRepository autoPayRepository) {
    // If the module returns null, it is converted here into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPayReceiptReceivingPresenter(disposables, autoPayRepository));
  }
}
