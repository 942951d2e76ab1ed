/*
 * Builds OplataLightPresenter objects from four providers: context, disposable container, shared
 * preferences and pay repository. create only stores the providers. get resolves them in
 * constructor order and passes the values to newInstance, which calls the constructor. This
 * factory keeps no instance, so each get call constructs a new presenter.
 */
package com.cysania.alrarel2.ui.payments.oplata_light;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.PayRepository;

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
    "rawtypes"
})
public final class OplataLightPresenter_Factory implements Factory<OplataLightPresenter> {
  // Providers are held unresolved, so nothing is fetched until get runs.
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private OplataLightPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public OplataLightPresenter get() {
    // Argument order must match the presenter constructor. Each provider is asked once per call,
    // so providers that create per call yield fresh objects for every presenter.
    return newInstance(contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), payRepositoryProvider.get());
  }

  public static OplataLightPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new OplataLightPresenter_Factory(contextProvider, disposablesProvider, sharedPreferencesProvider, payRepositoryProvider);
  }

  // Static path for building a presenter from values already in hand, without going through any
  // provider.
  public static OplataLightPresenter newInstance(Context context, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, PayRepository payRepository) {
    return new OplataLightPresenter(context, disposables, sharedPreferences, payRepository);
  }
}
