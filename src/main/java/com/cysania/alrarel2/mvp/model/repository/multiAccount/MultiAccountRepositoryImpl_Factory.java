/*
 * Makes MultiAccountRepositoryImpl instances for Dagger from providers of the MultiAccountApi, the
 * RoomDaoMultiAccount and SharedPreferences. The create call wraps the three providers in a
 * factory. Each get call resolves them in that order and hands the results to newInstance, which
 * builds the repository. Nothing is cached here, so each get call yields a separate repository.
 */
package com.cysania.alrarel2.mvp.model.repository.multiAccount;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiAccountRepositoryImpl_Factory implements Factory<MultiAccountRepositoryImpl> {
  // Stored unresolved, like the other two providers, until get is called.
  private final Provider<MultiAccountApi> multiAccountApiProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private MultiAccountRepositoryImpl_Factory(Provider<MultiAccountApi> multiAccountApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.multiAccountApiProvider = multiAccountApiProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MultiAccountRepositoryImpl get() {
    // The order here is API, DAO, then preferences, which differs from the balances factory. Each
    // call asks every provider again and returns a new repository.
    return newInstance(multiAccountApiProvider.get(), multiAccountDaoProvider.get(), sharedPreferencesProvider.get());
  }

  // The private constructor makes this the only way to build the factory. It only wraps the
  // providers.
  public static MultiAccountRepositoryImpl_Factory create(
      Provider<MultiAccountApi> multiAccountApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MultiAccountRepositoryImpl_Factory(multiAccountApiProvider, multiAccountDaoProvider, sharedPreferencesProvider);
  }

  // Lets callers build a repository from dependencies they already hold, skipping the providers.
  public static MultiAccountRepositoryImpl newInstance(MultiAccountApi multiAccountApi,
      RoomDaoMultiAccount multiAccountDao, SharedPreferences sharedPreferences) {
    return new MultiAccountRepositoryImpl(multiAccountApi, multiAccountDao, sharedPreferences);
  }
}
