/*
 * Sets a TokenWorker's shared preferences, token API and multi-account DAO fields from three
 * Providers. The constructor only stores the providers. injectMembers then reads one value from
 * each provider and writes it through the matching static setter, in the order preferences, API,
 * DAO. The static setters let a caller set one field alone, and create builds the injector without
 * calling new.
 */
package com.cysania.alrarel2.utils.token;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.TokenApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenWorker_MembersInjector implements MembersInjector<TokenWorker> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TokenApi> tokenApiProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  public TokenWorker_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenApi> tokenApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenApiProvider = tokenApiProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public void injectMembers(TokenWorker instance) {
    // The providers are queried only here, not at construction. If one get() throws, the fields
    // assigned before it stay set and the later ones are left unassigned.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTokenApi(instance, tokenApiProvider.get());
    injectMultiAccountDao(instance, multiAccountDaoProvider.get());
  }

  public static MembersInjector<TokenWorker> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenApi> tokenApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new TokenWorker_MembersInjector(sharedPreferencesProvider, tokenApiProvider, multiAccountDaoProvider);
  }

  public static void injectSharedPreferences(TokenWorker instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectTokenApi(TokenWorker instance, TokenApi tokenApi) {
    instance.tokenApi = tokenApi;
  }

  public static void injectMultiAccountDao(TokenWorker instance,
      RoomDaoMultiAccount multiAccountDao) {
    instance.multiAccountDao = multiAccountDao;
  }
}
