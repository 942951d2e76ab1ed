/*
 * Links DatabaseModule.providesRoomDao to Dagger: get asks dbAlrarelProvider for the
 * AlrarelDBLegacy and forwards it to the static providesRoomDao. That method calls the module and
 * null-checks the returned DAO.
 */
package com.cysania.alrarel2.di_hilt.modules;

import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies RoomDao from AlrarelDBLegacy, the same database ChargesDao uses. Singleton scope is
 * metadata only; this factory holds no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidesRoomDaoFactory implements Factory<RoomDao> {
  private final DatabaseModule module;

  private final Provider<AlrarelDBLegacy> dbAlrarelProvider;

  private DatabaseModule_ProvidesRoomDaoFactory(DatabaseModule module,
      Provider<AlrarelDBLegacy> dbAlrarelProvider) {
    this.module = module;
    this.dbAlrarelProvider = dbAlrarelProvider;
  }

  @Override
  public RoomDao get() {
    // The database provider is queried on every call, before the module method runs.
    return providesRoomDao(module, dbAlrarelProvider.get());
  }

  public static DatabaseModule_ProvidesRoomDaoFactory create(DatabaseModule module,
      Provider<AlrarelDBLegacy> dbAlrarelProvider) {
    // Stores only the module and the provider; no database is requested until get() is called.
    return new DatabaseModule_ProvidesRoomDaoFactory(module, dbAlrarelProvider);
  }

  public static RoomDao providesRoomDao(DatabaseModule instance, AlrarelDBLegacy dbAlrarel) {
    // Throws NullPointerException if the module returns null; the static form lets callers pass a
    // database they already hold.
    return Preconditions.checkNotNullFromProvides(instance.providesRoomDao(dbAlrarel));
  }
}
