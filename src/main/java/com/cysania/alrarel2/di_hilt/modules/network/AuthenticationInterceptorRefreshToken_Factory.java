/*
 * Builds AuthenticationInterceptorRefreshToken objects by calling its constructor with a
 * SharedPreferences, a TokenApi and a RoomDaoMultiAccount. Each of these comes from its own
 * provider. There is no module here: create stores the three providers, get resolves them, and
 * newInstance performs the construction. The argument order must match the constructor:
 * preferences first, then the token API, then the multi-account DAO.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.TokenApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata are empty, so this binding carries no Singleton scope and no Named
 * qualifier. No null check is needed because a constructor cannot return null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationInterceptorRefreshToken_Factory implements Factory<AuthenticationInterceptorRefreshToken> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TokenApi> tokenApiProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private AuthenticationInterceptorRefreshToken_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenApi> tokenApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenApiProvider = tokenApiProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  /**
   * All three providers are resolved in argument order on every call, and a new interceptor is
   * built each time; nothing is cached.
   */
  @Override
  public AuthenticationInterceptorRefreshToken get() {
    return
        newInstance(
            sharedPreferencesProvider.get(),
            tokenApiProvider.get(),
            multiAccountDaoProvider.get());
  }

  public static AuthenticationInterceptorRefreshToken_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenApi> tokenApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new AuthenticationInterceptorRefreshToken_Factory(
        sharedPreferencesProvider,
        tokenApiProvider,
        multiAccountDaoProvider);
  }

  /**
   * newInstance lets a caller that already has the three values build the interceptor without
   * going through providers.
   */
  public static AuthenticationInterceptorRefreshToken newInstance(
      SharedPreferences sharedPreferences,
      TokenApi tokenApi,
      RoomDaoMultiAccount multiAccountDao) {
    return new AuthenticationInterceptorRefreshToken(sharedPreferences, tokenApi, multiAccountDao);
  }
}
