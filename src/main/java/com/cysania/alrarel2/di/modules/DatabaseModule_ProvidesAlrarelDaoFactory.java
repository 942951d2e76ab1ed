/*
 * Returns the RoomDao produced by DatabaseModule.providesAlrarelDao, which takes no arguments
 * here. The factory adds only a null check and keeps no instance between get() calls.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesAlrarelDaoFactory implements Factory<RoomDao> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesAlrarelDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public RoomDao get() {
    return providesAlrarelDao(module);
  }

  public static DatabaseModule_ProvidesAlrarelDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidesAlrarelDaoFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module yields null, so consumers
   * never receive a null RoomDao.
   */
  public static RoomDao providesAlrarelDao(DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.providesAlrarelDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
