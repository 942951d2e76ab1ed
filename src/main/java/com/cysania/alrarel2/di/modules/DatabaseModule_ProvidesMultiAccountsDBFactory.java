/*
 * Delivers the MultiAccountsDB returned by DatabaseModule.providesMultiAccountsDB. The module
 * method is called on every get(), and a null result becomes a NullPointerException.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesMultiAccountsDBFactory implements Factory<MultiAccountsDB> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesMultiAccountsDBFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public MultiAccountsDB get() {
    return providesMultiAccountsDB(module);
  }

  public static DatabaseModule_ProvidesMultiAccountsDBFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidesMultiAccountsDBFactory(module);
  }

  /**
   * Shared by get(). It lets code that already owns the module obtain the database without
   * creating a factory object.
   */
  public static MultiAccountsDB providesMultiAccountsDB(DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.providesMultiAccountsDB(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
