/*
 * Supplies HomeRepositoryImpl instances to Dagger from four providers: the HomeLoginApi,
 * SharedPreferences, LocationManager and BaseErrorHandler. The create call stores the providers in
 * a factory whose constructor is private. Each get call resolves all four providers and passes
 * them to newInstance. The factory holds no other state, so any sharing of dependencies between
 * repositories depends on the providers themselves.
 */
package com.cysania.alrarel2.mvp.model.repository.home;

import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.domain.location.LocationManager;
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  private HomeRepositoryImpl_Factory(Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    this.homeLoginApiProvider = homeLoginApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Each call resolves all four providers again and builds a new repository. The argument order
    // is API, preferences, location manager, then error handler.
    return newInstance(homeLoginApiProvider.get(), sharedPreferencesProvider.get(), locationManagerProvider.get(), errorHandlerProvider.get());
  }

  // The constructor is private, so this is the only way to make the factory, and no provider is
  // called yet.
  public static HomeRepositoryImpl_Factory create(
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    return new HomeRepositoryImpl_Factory(homeLoginApiProvider, sharedPreferencesProvider, locationManagerProvider, errorHandlerProvider);
  }

  // Calls the constructor directly with dependencies the caller has already resolved, so no
  // provider is involved.
  public static HomeRepositoryImpl newInstance(HomeLoginApi homeLoginApi,
      SharedPreferences sharedPreferences, LocationManager locationManager,
      BaseErrorHandler errorHandler) {
    return new HomeRepositoryImpl(homeLoginApi, sharedPreferences, locationManager, errorHandler);
  }
}
