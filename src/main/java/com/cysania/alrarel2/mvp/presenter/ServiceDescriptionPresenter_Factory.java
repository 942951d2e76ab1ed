/*
 * Builds ServiceDescriptionPresenter objects from four providers: a CompositeDisposable, shared
 * preferences, the service description API and the RoomDaoMultiAccount DAO. The factory keeps only
 * provider references. At each get it resolves all four in constructor order and constructs a new
 * presenter through newInstance, so the DAO and API reach the presenter exactly as their providers
 * supply them.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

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
public final class ServiceDescriptionPresenter_Factory implements Factory<ServiceDescriptionPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServiceDescriptionApi> serviceDescriptionApiProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  // Reachable only from create; storing providers rather than values defers resolving them until a
  // presenter is requested.
  private ServiceDescriptionPresenter_Factory(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceDescriptionApiProvider = serviceDescriptionApiProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public ServiceDescriptionPresenter get() {
    // Values are fetched in the order disposables, preferences, API, DAO. Every provider has a
    // distinct type, so passing two of them in swapped positions in create would not compile.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), serviceDescriptionApiProvider.get(), multiAccountDaoProvider.get());
  }

  public static ServiceDescriptionPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new ServiceDescriptionPresenter_Factory(disposablesProvider, sharedPreferencesProvider, serviceDescriptionApiProvider, multiAccountDaoProvider);
  }

  // Static builder that skips the providers, for use wherever all four objects are already
  // constructed.
  public static ServiceDescriptionPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, ServiceDescriptionApi serviceDescriptionApi,
      RoomDaoMultiAccount multiAccountDao) {
    return new ServiceDescriptionPresenter(disposables, sharedPreferences, serviceDescriptionApi, multiAccountDao);
  }
}
