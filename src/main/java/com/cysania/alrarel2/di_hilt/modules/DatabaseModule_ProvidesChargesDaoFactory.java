/*
 * Connects DatabaseModule.providesChargesDao to Dagger: get obtains the database from
 * dbAlrarelProvider and hands it to the static providesChargesDao. That method calls the module
 * and null-checks the DAO.
 */
package com.cysania.alrarel2.di_hilt.modules;

import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy;
import com.cysania.alrarel2.mvp.model.room.dao.ChargesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies ChargesDao built from the AlrarelDBLegacy database. Singleton scope is declared as
 * metadata only; this factory caches nothing itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidesChargesDaoFactory implements Factory<ChargesDao> {
  private final DatabaseModule module;

  // Source of the database argument; each get() asks it again, so whether every DAO comes from one
  // database depends on this provider.
  private final Provider<AlrarelDBLegacy> dbAlrarelProvider;

  private DatabaseModule_ProvidesChargesDaoFactory(DatabaseModule module,
      Provider<AlrarelDBLegacy> dbAlrarelProvider) {
    this.module = module;
    this.dbAlrarelProvider = dbAlrarelProvider;
  }

  @Override
  public ChargesDao get() {
    return providesChargesDao(module, dbAlrarelProvider.get());
  }

  public static DatabaseModule_ProvidesChargesDaoFactory create(DatabaseModule module,
      Provider<AlrarelDBLegacy> dbAlrarelProvider) {
    return new DatabaseModule_ProvidesChargesDaoFactory(module, dbAlrarelProvider);
  }

  public static ChargesDao providesChargesDao(DatabaseModule instance, AlrarelDBLegacy dbAlrarel) {
    // Throws NullPointerException when the module returns null; can be called directly when a
    // database instance is already at hand.
    return Preconditions.checkNotNullFromProvides(instance.providesChargesDao(dbAlrarel));
  }
}
