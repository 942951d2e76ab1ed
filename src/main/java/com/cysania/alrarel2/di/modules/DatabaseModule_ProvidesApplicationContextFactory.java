/*
 * Exposes the Context returned by DatabaseModule.providesApplicationContext as an injectable
 * dependency. It calls the module on each get() and rejects null.
 */
package com.cysania.alrarel2.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesApplicationContextFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static DatabaseModule_ProvidesApplicationContextFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidesApplicationContextFactory(module);
  }

  /**
   * A NullPointerException here means the module returned no Context. The failure is raised at
   * injection time rather than later, when the Context is first used.
   */
  public static Context providesApplicationContext(DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
