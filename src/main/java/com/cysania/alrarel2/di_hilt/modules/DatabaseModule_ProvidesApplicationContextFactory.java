/*
 * Adapts DatabaseModule.providesApplicationContext to Dagger's Factory: it takes a Context from
 * contextProvider and returns whatever Context the module method yields. QualifierMetadata marks
 * the result as the ApplicationContext-qualified binding. Singleton appears only as metadata, and
 * the factory stores no result, so each get() calls the module again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvidesApplicationContextFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesApplicationContextFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesApplicationContextFactory(module, contextProvider);
  }

  public static Context providesApplicationContext(DatabaseModule instance, Context context) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationContext(context));
  }
}
