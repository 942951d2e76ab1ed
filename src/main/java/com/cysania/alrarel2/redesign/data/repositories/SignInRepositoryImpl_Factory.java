/*
 * Builds SignInRepositoryImpl objects from eight dependencies: preferences, the sign-in, push,
 * account and multi-account APIs, a Room DAO for multiple accounts, an error handler and an
 * Android Context. create stores one provider per dependency, get resolves all eight and passes
 * them to newInstance, and newInstance calls the constructor. The eight positions line up across
 * the constructor, create, get and newInstance. Because all eight types differ, putting two of
 * them in the wrong position in any of these calls fails to compile rather than silently mixing up
 * dependencies.
 */
package com.cysania.alrarel2.redesign.data.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi;
import com.cysania.alrarel2.mvp.model.network.api.PushApi;
import com.cysania.alrarel2.mvp.model.network.api.SignInApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInRepositoryImpl_Factory implements Factory<SignInRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Provider of the sign-in API, named networkClient to match the constructor parameter.
   */
  private final Provider<SignInApi> networkClientProvider;

  private final Provider<PushApi> pushApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<MultiAccountApi> multiAccountApiProvider;

  /**
   * Provider of the Room DAO, named multiAccount. It is separate from multiAccountApiProvider
   * above, which supplies the network API for the same area.
   */
  private final Provider<RoomDaoMultiAccount> multiAccountProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  /**
   * The Context is resolved like every other dependency on each get, and whichever Context the
   * provider returns reaches the repository unchanged.
   */
  private final Provider<Context> contextProvider;

  private SignInRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SignInApi> networkClientProvider, Provider<PushApi> pushApiProvider,
      Provider<AccountApi> accountApiProvider, Provider<MultiAccountApi> multiAccountApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<BaseErrorHandler> errorHandlerProvider, Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkClientProvider = networkClientProvider;
    this.pushApiProvider = pushApiProvider;
    this.accountApiProvider = accountApiProvider;
    this.multiAccountApiProvider = multiAccountApiProvider;
    this.multiAccountProvider = multiAccountProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInRepositoryImpl get() {
    // All eight providers are queried in argument order on every call, and a new repository is
    // built each time. If any provider throws, the exception propagates and no repository is made.
    return newInstance(
        sharedPreferencesProvider.get(),
        networkClientProvider.get(),
        pushApiProvider.get(),
        accountApiProvider.get(),
        multiAccountApiProvider.get(),
        multiAccountProvider.get(),
        errorHandlerProvider.get(),
        contextProvider.get());
  }

  public static SignInRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SignInApi> networkClientProvider, Provider<PushApi> pushApiProvider,
      Provider<AccountApi> accountApiProvider, Provider<MultiAccountApi> multiAccountApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<BaseErrorHandler> errorHandlerProvider, Provider<Context> contextProvider) {
    return new SignInRepositoryImpl_Factory(
        sharedPreferencesProvider,
        networkClientProvider,
        pushApiProvider,
        accountApiProvider,
        multiAccountApiProvider,
        multiAccountProvider,
        errorHandlerProvider,
        contextProvider);
  }

  /**
   * Static entry point for callers that already hold all eight dependencies and want the
   * repository without going through providers.
   */
  public static SignInRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      SignInApi networkClient, PushApi pushApi, AccountApi accountApi,
      MultiAccountApi multiAccountApi, RoomDaoMultiAccount multiAccount,
      BaseErrorHandler errorHandler, Context context) {
    return new SignInRepositoryImpl(sharedPreferences, networkClient, pushApi, accountApi, multiAccountApi, multiAccount, errorHandler, context);
  }
}
