/*
 * Supplies ContactsRepositoryImpl objects built from the legacy Room database and a Context.
 * create keeps both providers, and each get() reads them and passes the values to newInstance,
 * which calls the constructor.
 */
package com.cysania.alrarel2.data.repositories;

import android.content.Context;

import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsRepositoryImpl_Factory implements Factory<ContactsRepositoryImpl> {
  private final Provider<AlrarelDBLegacy> databaseProvider;

  private final Provider<Context> contextProvider;

  private ContactsRepositoryImpl_Factory(Provider<AlrarelDBLegacy> databaseProvider,
      Provider<Context> contextProvider) {
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsRepositoryImpl get() {
    // The database is requested before the context, matching the constructor's parameter order;
    // each call builds a fresh repository even when the providers hand back shared objects.
    return newInstance(databaseProvider.get(), contextProvider.get());
  }

  public static ContactsRepositoryImpl_Factory create(
      Provider<AlrarelDBLegacy> databaseProvider, Provider<Context> contextProvider) {
    return new ContactsRepositoryImpl_Factory(databaseProvider, contextProvider);
  }

  public static ContactsRepositoryImpl newInstance(AlrarelDBLegacy database, Context context) {
    return new ContactsRepositoryImpl(database, context);
  }
}
