/*
 * Builds TransferEsimPresenter instances from four dependency providers. get() asks each provider
 * for a value: CompositeDisposable, SharedPreferences, EsimRepository, then Context. It passes
 * them to newInstance, which calls the presenter constructor in that same argument order. The
 * constructor is private, so factories come only from create(), which stores the providers
 * unchanged.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.EsimRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferEsimPresenter_Factory implements Factory<TransferEsimPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EsimRepository> esimRepositoryProvider;

  private final Provider<Context> contextProvider;

  private TransferEsimPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EsimRepository> esimRepositoryProvider, Provider<Context> contextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.esimRepositoryProvider = esimRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferEsimPresenter get() {
    // Every call queries all four providers again. Whether two presenters share a disposable
    // container or preferences object therefore depends on how those providers are scoped, not on
    // this factory.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), esimRepositoryProvider.get(), contextProvider.get());
  }

  public static TransferEsimPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EsimRepository> esimRepositoryProvider, Provider<Context> contextProvider) {
    return new TransferEsimPresenter_Factory(disposablesProvider, sharedPreferencesProvider, esimRepositoryProvider, contextProvider);
  }

  // Static path for callers that already hold the four values; the argument order must match the
  // presenter constructor exactly.
  public static TransferEsimPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, EsimRepository esimRepository, Context context) {
    return new TransferEsimPresenter(disposables, sharedPreferences, esimRepository, context);
  }
}
