/*
 * Produces PushRepositoryImpl instances for Dagger from four providers: SharedPreferences,
 * PushApi, RoomDao and SettingsApi. The create call stores the providers, and each get call
 * resolves them in that order before newInstance calls the repository constructor. The factory
 * keeps no state besides the providers, and each get call builds a new repository.
 */
package com.cysania.alrarel2.mvp.model.repository.push;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.PushApi;
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi;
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
public final class PushRepositoryImpl_Factory implements Factory<PushRepositoryImpl> {
  // In this factory the preferences provider comes first, and the order of the create parameters,
  // the constructor parameters and the newInstance arguments all follow it.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PushApi> pushApiProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private PushRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PushApi> pushApiProvider, Provider<RoomDao> roomDaoProvider,
      Provider<SettingsApi> settingsApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.pushApiProvider = pushApiProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.settingsApiProvider = settingsApiProvider;
  }

  @Override
  public PushRepositoryImpl get() {
    // Resolves each provider once per call, in the order preferences, push API, DAO, then settings
    // API, and returns a new repository.
    return newInstance(sharedPreferencesProvider.get(), pushApiProvider.get(), roomDaoProvider.get(), settingsApiProvider.get());
  }

  // The constructor is private, so this is the only way to make the factory. No provider is called
  // here.
  public static PushRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PushApi> pushApiProvider, Provider<RoomDao> roomDaoProvider,
      Provider<SettingsApi> settingsApiProvider) {
    return new PushRepositoryImpl_Factory(sharedPreferencesProvider, pushApiProvider, roomDaoProvider, settingsApiProvider);
  }

  // Builds a repository directly from dependencies the caller already holds, bypassing the
  // providers.
  public static PushRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      PushApi pushApi, RoomDao roomDao, SettingsApi settingsApi) {
    return new PushRepositoryImpl(sharedPreferences, pushApi, roomDao, settingsApi);
  }
}
