/*
 * Supplies the DBRoom instance from DatabaseModule.providesWidgetDB, invoking the module on every
 * get() and refusing to return null.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.room.DBRoom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesWidgetDBFactory implements Factory<DBRoom> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesWidgetDBFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public DBRoom get() {
    return providesWidgetDB(module);
  }

  public static DatabaseModule_ProvidesWidgetDBFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidesWidgetDBFactory(module);
  }

  /**
   * Callable without a factory instance. A null from the module throws NullPointerException here.
   */
  public static DBRoom providesWidgetDB(DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.providesWidgetDB(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
