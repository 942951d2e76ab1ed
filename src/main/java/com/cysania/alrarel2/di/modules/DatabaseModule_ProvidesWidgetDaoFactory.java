/*
 * Supplies the RoomDaoWidget returned by DatabaseModule.providesWidgetDao. There are no inputs
 * beyond the module and no caching, and a null result is rejected.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesWidgetDaoFactory implements Factory<RoomDaoWidget> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesWidgetDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public RoomDaoWidget get() {
    return providesWidgetDao(module);
  }

  public static DatabaseModule_ProvidesWidgetDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidesWidgetDaoFactory(module);
  }

  /**
   * Runs the same check get() relies on, so a null DAO fails here with NullPointerException rather
   * than when it is first used.
   */
  public static RoomDaoWidget providesWidgetDao(DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.providesWidgetDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
