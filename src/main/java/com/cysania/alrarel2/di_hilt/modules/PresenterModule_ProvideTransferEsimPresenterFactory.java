/*
 * Supplies a TransferEsimPresenter to the Dagger graph. create() captures the module and four
 * providers, and each get() pulls a CompositeDisposable, SharedPreferences, an EsimRepository and
 * a Context from them before calling the module through the static helper. The helper checks the
 * module's result for null, so a null return surfaces as an exception at this point. No instance
 * is kept between calls, so two get() calls make two module calls.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.EsimRepository;
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimPresenter;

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
public final class PresenterModule_ProvideTransferEsimPresenterFactory implements Factory<TransferEsimPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EsimRepository> esimRepositoryProvider;

  // Passed last to the module, after the repository, matching the order of the module method's
  // parameters.
  private final Provider<Context> contextProvider;

  private PresenterModule_ProvideTransferEsimPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EsimRepository> esimRepositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.esimRepositoryProvider = esimRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferEsimPresenter get() {
    // Each call resolves all four providers afresh and in argument order. A provider that throws
    // stops the chain before the module runs.
    return provideTransferEsimPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), esimRepositoryProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideTransferEsimPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EsimRepository> esimRepositoryProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideTransferEsimPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, esimRepositoryProvider, contextProvider);
  }

  public static TransferEsimPresenter provideTransferEsimPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      EsimRepository esimRepository, Context context) {
    // Static, so a caller that already holds the four dependencies can build the presenter without
    // a factory instance. The null check still applies on that path.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferEsimPresenter(disposables, sharedPreferences, esimRepository, context));
  }
}
