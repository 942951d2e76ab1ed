/*
 * Hands out the AlrarelDBLegacy that DatabaseModule.providesAlrarelDB returns, with no other
 * inputs and no caching of its own. A null from the module throws NullPointerException.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesAlrarelDBFactory implements Factory<AlrarelDBLegacy> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesAlrarelDBFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public AlrarelDBLegacy get() {
    return providesAlrarelDB(module);
  }

  public static DatabaseModule_ProvidesAlrarelDBFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidesAlrarelDBFactory(module);
  }

  /**
   * Static form for callers that hold the module directly. It performs the same null check as
   * get().
   */
  public static AlrarelDBLegacy providesAlrarelDB(DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.providesAlrarelDB(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
