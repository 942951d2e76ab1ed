/*
 * Builds BalancesRepositoryImpl objects for Dagger injection from three providers: the
 * HomeLoginApi, SharedPreferences and RoomDao. The static create call stores the providers, and
 * each later get call resolves them and passes the values to newInstance, which calls the
 * repository constructor.
 */
package com.cysania.alrarel2.mvp.model.repository.balances;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;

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
public final class BalancesRepositoryImpl_Factory implements Factory<BalancesRepositoryImpl> {
  // The providers are only stored here and are not called, so making the factory resolves none of
  // the three dependencies.
  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private BalancesRepositoryImpl_Factory(Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDao> roomDaoProvider) {
    this.homeLoginApiProvider = homeLoginApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomDaoProvider = roomDaoProvider;
  }

  @Override
  public BalancesRepositoryImpl get() {
    // Every call builds a new repository because newInstance always uses new. The providers are
    // asked in constructor order: API, preferences, then DAO.
    return newInstance(homeLoginApiProvider.get(), sharedPreferencesProvider.get(), roomDaoProvider.get());
  }

  public static BalancesRepositoryImpl_Factory create(
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDao> roomDaoProvider) {
    return new BalancesRepositoryImpl_Factory(homeLoginApiProvider, sharedPreferencesProvider, roomDaoProvider);
  }

  // Callers that already hold the three dependencies can build a repository here without any
  // provider.
  public static BalancesRepositoryImpl newInstance(HomeLoginApi homeLoginApi,
      SharedPreferences sharedPreferences, RoomDao roomDao) {
    return new BalancesRepositoryImpl(homeLoginApi, sharedPreferences, roomDao);
  }
}
