/*
 * Supplies BuyEsimRepositoryImpl objects for dependency injection. create stores four providers:
 * the application, the eSIM API, the eSIM payment API and shared preferences. Each get() pulls one
 * value from every provider and hands them to newInstance, which calls the repository constructor.
 * newInstance can also be called directly with ready-made objects, without going through the
 * providers.
 */
package com.cysania.alrarel2.data.repositories;

import android.app.Application;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ESimApi;
import com.cysania.alrarel2.mvp.model.network.api.ESimPayApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyEsimRepositoryImpl_Factory implements Factory<BuyEsimRepositoryImpl> {
  private final Provider<Application> contextProvider;

  private final Provider<ESimApi> eSimApiProvider;

  private final Provider<ESimPayApi> esimPayApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Private, so create is the only way to build the factory; the four providers are stored once
  // and reused unchanged by every later get().
  private BuyEsimRepositoryImpl_Factory(Provider<Application> contextProvider,
      Provider<ESimApi> eSimApiProvider, Provider<ESimPayApi> esimPayApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.eSimApiProvider = eSimApiProvider;
    this.esimPayApiProvider = esimPayApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BuyEsimRepositoryImpl get() {
    // Java evaluates arguments left to right, so the application is fetched first and shared
    // preferences last; if one provider throws, the later ones are not queried and no repository
    // is built.
    return newInstance(contextProvider.get(), eSimApiProvider.get(), esimPayApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static BuyEsimRepositoryImpl_Factory create(Provider<Application> contextProvider,
      Provider<ESimApi> eSimApiProvider, Provider<ESimPayApi> esimPayApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BuyEsimRepositoryImpl_Factory(contextProvider, eSimApiProvider, esimPayApiProvider, sharedPreferencesProvider);
  }

  public static BuyEsimRepositoryImpl newInstance(Application context, ESimApi eSimApi,
      ESimPayApi esimPayApi, SharedPreferences sharedPreferences) {
    return new BuyEsimRepositoryImpl(context, eSimApi, esimPayApi, sharedPreferences);
  }
}
