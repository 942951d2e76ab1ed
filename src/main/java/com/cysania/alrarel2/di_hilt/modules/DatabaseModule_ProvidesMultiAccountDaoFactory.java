/*
 * Wraps DatabaseModule.providesMultiAccountDao: get pulls a MultiAccountsDB from dataBaseProvider.
 * The static method passes it to the module and null-checks the DAO it returns.
 */
package com.cysania.alrarel2.di_hilt.modules;

import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies RoomDaoMultiAccount from MultiAccountsDB, not from AlrarelDBLegacy. Singleton scope is
 * metadata only; this factory caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidesMultiAccountDaoFactory implements Factory<RoomDaoMultiAccount> {
  private final DatabaseModule module;

  // Asked once per get(), before the module method runs; an exception thrown here propagates and
  // no DAO is produced.
  private final Provider<MultiAccountsDB> dataBaseProvider;

  private DatabaseModule_ProvidesMultiAccountDaoFactory(DatabaseModule module,
      Provider<MultiAccountsDB> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public RoomDaoMultiAccount get() {
    return providesMultiAccountDao(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProvidesMultiAccountDaoFactory create(DatabaseModule module,
      Provider<MultiAccountsDB> dataBaseProvider) {
    // Only stores the arguments; nothing is resolved until get() is called.
    return new DatabaseModule_ProvidesMultiAccountDaoFactory(module, dataBaseProvider);
  }

  public static RoomDaoMultiAccount providesMultiAccountDao(DatabaseModule instance,
      MultiAccountsDB dataBase) {
    // Throws NullPointerException if providesMultiAccountDao returns null; calling this directly
    // skips the provider and uses the given database.
    return Preconditions.checkNotNullFromProvides(instance.providesMultiAccountDao(dataBase));
  }
}
