/*
 * Turns DatabaseModule.providesAlrarelDBLegacy into a Dagger Factory. get pulls a Context from
 * contextProvider and passes it, together with the stored module, to the static method. That
 * method calls the module and rejects a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;

import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies AlrarelDBLegacy, the database that both ChargesDao and RoomDao are obtained from.
 * Singleton scope is metadata only; this factory holds no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidesAlrarelDBLegacyFactory implements Factory<AlrarelDBLegacy> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvidesAlrarelDBLegacyFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlrarelDBLegacy get() {
    // A Context is requested from contextProvider on each call, and the module method runs again
    // each time.
    return providesAlrarelDBLegacy(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesAlrarelDBLegacyFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesAlrarelDBLegacyFactory(module, contextProvider);
  }

  public static AlrarelDBLegacy providesAlrarelDBLegacy(DatabaseModule instance, Context context) {
    // Throws NullPointerException if providesAlrarelDBLegacy returns null; callers can also invoke
    // this directly with a Context they already hold.
    return Preconditions.checkNotNullFromProvides(instance.providesAlrarelDBLegacy(context));
  }
}
