/*
 * Supplies a TransferEsimOtpPresenter to the Dagger graph on request. get() resolves a
 * CompositeDisposable, SharedPreferences and an EsimRepository from the providers passed to
 * create(), then passes them to the module's provide method through the static helper. The helper
 * rejects a null result, so a module that returns null fails here instead of handing null to an
 * injection site. Nothing is cached, so every get() call asks the module again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.EsimRepository;
import com.cysania.alrarel2.ui.esim.transfer_esim.otp.TransferEsimOtpPresenter;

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
        "KotlinInternalInJava",
        "cast"
})
public final class PresenterModule_ProvideTransferEsimOtpPresenterFactory implements Factory<TransferEsimOtpPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EsimRepository> esimRepositoryProvider;

  // Private, so instances come only from create(). It stores the providers without resolving any
  // of them.
  private PresenterModule_ProvideTransferEsimOtpPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EsimRepository> esimRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.esimRepositoryProvider = esimRepositoryProvider;
  }

  @Override
  public TransferEsimOtpPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in this order. If one
    // throws, the later ones are skipped and the module is never called.
    return provideTransferEsimOtpPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), esimRepositoryProvider.get());
  }

  public static PresenterModule_ProvideTransferEsimOtpPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EsimRepository> esimRepositoryProvider) {
    return new PresenterModule_ProvideTransferEsimOtpPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, esimRepositoryProvider);
  }

  public static TransferEsimOtpPresenter provideTransferEsimOtpPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      EsimRepository esimRepository) {
    // Throws NullPointerException if the module returns null; otherwise returns that same object
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferEsimOtpPresenter(disposables, sharedPreferences, esimRepository));
  }
}
