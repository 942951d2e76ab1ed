/*
 * Exposes DatabaseModule.providesDBRoom as a Dagger Factory for DBRoom: get fetches a Context from
 * contextProvider, and the static providesDBRoom calls the module with it and null-checks the
 * result. Singleton is recorded only in ScopeMetadata, and the factory stores no DBRoom, so each
 * get() goes through the module again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;

import com.cysania.alrarel2.mvp.model.room.DBRoom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidesDBRoomFactory implements Factory<DBRoom> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvidesDBRoomFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DBRoom get() {
    return providesDBRoom(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesDBRoomFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesDBRoomFactory(module, contextProvider);
  }

  public static DBRoom providesDBRoom(DatabaseModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if providesDBRoom returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDBRoom(context));
  }
}
