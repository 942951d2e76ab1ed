/*
 * Adapts DatabaseModule.providesMultiAccountsDatabase to Dagger's Factory for MultiAccountsDB, the
 * database type that RoomDaoMultiAccount is built from. get takes a Context from contextProvider,
 * and the static method calls the module and null-checks the result. Singleton appears only as
 * scope metadata, and the factory holds no instance.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;

import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB;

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
public final class DatabaseModule_ProvidesMultiAccountsDatabaseFactory implements Factory<MultiAccountsDB> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvidesMultiAccountsDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MultiAccountsDB get() {
    // Each call queries the provider for a Context and calls the module again.
    return providesMultiAccountsDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesMultiAccountsDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesMultiAccountsDatabaseFactory(module, contextProvider);
  }

  public static MultiAccountsDB providesMultiAccountsDatabase(DatabaseModule instance,
      Context context) {
    // A null database from the module ends in NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesMultiAccountsDatabase(context));
  }
}
