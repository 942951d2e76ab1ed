/*
 * Wires EvnoRiaRepositoryImpl to four dependencies: shared preferences, the EvnoRiaApi client, the
 * legacy database and a contacts repository. create stores one provider per dependency. get()
 * resolves all four in that order and forwards them to newInstance, which is the single place that
 * calls the repository constructor.
 */
package com.cysania.alrarel2.data.repositories;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ContactsRepository;
import com.cysania.alrarel2.mvp.model.network.api.EvnoRiaApi;
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates a new EvnoRiaRepositoryImpl per get(). It depends on the ContactsRepository
 * interface, so whichever implementation is bound to that interface is injected, not a specific
 * class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvnoRiaRepositoryImpl_Factory implements Factory<EvnoRiaRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EvnoRiaApi> evnoRiaApiProvider;

  private final Provider<AlrarelDBLegacy> databaseProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  // Private, so instances come only from create; each provider field is final and set exactly once
  // here.
  private EvnoRiaRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EvnoRiaApi> evnoRiaApiProvider,
      Provider<AlrarelDBLegacy> databaseProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.evnoRiaApiProvider = evnoRiaApiProvider;
    this.databaseProvider = databaseProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public EvnoRiaRepositoryImpl get() {
    // Because the contacts repository is fetched through its own provider on every get(), whether
    // two EvnoRia repositories share one contacts instance depends on how that binding is scoped,
    // not on this factory.
    return newInstance(sharedPreferencesProvider.get(), evnoRiaApiProvider.get(), databaseProvider.get(), contactsRepositoryProvider.get());
  }

  public static EvnoRiaRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EvnoRiaApi> evnoRiaApiProvider,
      Provider<AlrarelDBLegacy> databaseProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new EvnoRiaRepositoryImpl_Factory(sharedPreferencesProvider, evnoRiaApiProvider, databaseProvider, contactsRepositoryProvider);
  }

  // Kept apart from get() so callers holding ready objects can build the repository without
  // providers; the argument order must match the constructor.
  public static EvnoRiaRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      EvnoRiaApi evnoRiaApi, AlrarelDBLegacy database,
      ContactsRepository contactsRepository) {
    return new EvnoRiaRepositoryImpl(sharedPreferences, evnoRiaApi, database, contactsRepository);
  }
}
