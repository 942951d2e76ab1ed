/*
 * Supplies the widget DAO to the dependency graph. At request time it takes a DBRoom from its
 * provider and hands it to DatabaseModule.providesWidgetDao. create builds the factory from the
 * module and the DBRoom provider. get resolves the database and delegates to the static helper,
 * which rejects a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import com.cysania.alrarel2.mvp.model.room.DBRoom;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; get itself caches nothing and calls the module on
 * every request.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvidesWidgetDaoFactory implements Factory<RoomDaoWidget> {
  private final DatabaseModule module;

  private final Provider<DBRoom> dbWidgetProvider;

  private DatabaseModule_ProvidesWidgetDaoFactory(DatabaseModule module,
      Provider<DBRoom> dbWidgetProvider) {
    this.module = module;
    this.dbWidgetProvider = dbWidgetProvider;
  }

  @Override
  public RoomDaoWidget get() {
    return providesWidgetDao(module, dbWidgetProvider.get());
  }

  public static DatabaseModule_ProvidesWidgetDaoFactory create(DatabaseModule module,
      Provider<DBRoom> dbWidgetProvider) {
    return new DatabaseModule_ProvidesWidgetDaoFactory(module, dbWidgetProvider);
  }

  public static RoomDaoWidget providesWidgetDao(DatabaseModule instance, DBRoom dbWidget) {
    // Static, so a caller that already holds a DBRoom can skip the provider; a null from the
    // module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesWidgetDao(dbWidget));
  }
}
