/*
 * Builds TransferEsimOtpPresenter instances from three dependencies. create stores providers for a
 * CompositeDisposable, SharedPreferences and an EsimRepository. get pulls one value from each
 * provider and passes them to newInstance, which calls the presenter constructor. The factory
 * itself keeps no presenter, so each get call constructs a new one.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim.otp;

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
public final class TransferEsimOtpPresenter_Factory implements Factory<TransferEsimOtpPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EsimRepository> esimRepositoryProvider;

  private TransferEsimOtpPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EsimRepository> esimRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.esimRepositoryProvider = esimRepositoryProvider;
  }

  @Override
  public TransferEsimOtpPresenter get() {
    // The providers are read in constructor-argument order: disposables, then shared preferences,
    // then the repository. If any of these get calls throws, no presenter is built.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), esimRepositoryProvider.get());
  }

  public static TransferEsimOtpPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EsimRepository> esimRepositoryProvider) {
    return new TransferEsimOtpPresenter_Factory(disposablesProvider, sharedPreferencesProvider, esimRepositoryProvider);
  }

  // Being static, this lets callers that already hold the three dependencies build a presenter
  // without wrapping them in providers. The argument order must match the presenter constructor.
  public static TransferEsimOtpPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, EsimRepository esimRepository) {
    return new TransferEsimOtpPresenter(disposables, sharedPreferences, esimRepository);
  }
}
