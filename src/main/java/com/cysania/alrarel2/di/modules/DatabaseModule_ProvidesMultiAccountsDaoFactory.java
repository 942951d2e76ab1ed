/*
 * Delivers the RoomDaoMultiAccount that DatabaseModule.providesMultiAccountsDao returns. The
 * factory takes no providers, reruns the module method on each get(), and rejects a null result.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesMultiAccountsDaoFactory implements Factory<RoomDaoMultiAccount> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesMultiAccountsDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public RoomDaoMultiAccount get() {
    return providesMultiAccountsDao(module);
  }

  public static DatabaseModule_ProvidesMultiAccountsDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidesMultiAccountsDaoFactory(module);
  }

  /**
   * Does the work for get(). Any exception from the module method propagates unchanged, while a
   * null return is reported as a NullPointerException with the message below.
   */
  public static RoomDaoMultiAccount providesMultiAccountsDao(DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.providesMultiAccountsDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
