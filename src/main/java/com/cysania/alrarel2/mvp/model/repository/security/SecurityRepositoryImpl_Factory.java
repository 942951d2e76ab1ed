/*
 * Supplies SecurityRepositoryImpl instances to Dagger from six providers: SharedPreferences,
 * BlockingSimApi, SecretWordApi, RoomDaoMultiAccount, TokenApi and TwoStepVerificationApi. The
 * create call stores the providers in a factory whose constructor is private. Each get call
 * resolves all six and passes them in a fixed order to newInstance, which calls the repository
 * constructor. The factory holds no other state, so every get call yields a new repository, and
 * any sharing of dependencies comes from the providers.
 */
package com.cysania.alrarel2.mvp.model.repository.security;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.BlockingSimApi;
import com.cysania.alrarel2.mvp.model.network.api.SecretWordApi;
import com.cysania.alrarel2.mvp.model.network.api.TokenApi;
import com.cysania.alrarel2.mvp.model.network.api.TwoStepVerificationApi;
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
public final class SecurityRepositoryImpl_Factory implements Factory<SecurityRepositoryImpl> {
  // None of the six providers is called until get runs. Building the factory therefore creates no
  // API or DAO object.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BlockingSimApi> blockingSimApiProvider;

  private final Provider<SecretWordApi> secretWordApiProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<TokenApi> tokenApiProvider;

  private final Provider<TwoStepVerificationApi> verificationApiProvider;

  // All six provider types differ, so passing the providers in the wrong order is a compile-time
  // type error rather than silent miswiring.
  private SecurityRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BlockingSimApi> blockingSimApiProvider,
      Provider<SecretWordApi> secretWordApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<TokenApi> tokenApiProvider,
      Provider<TwoStepVerificationApi> verificationApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.blockingSimApiProvider = blockingSimApiProvider;
    this.secretWordApiProvider = secretWordApiProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.tokenApiProvider = tokenApiProvider;
    this.verificationApiProvider = verificationApiProvider;
  }

  @Override
  public SecurityRepositoryImpl get() {
    // Each call resolves all six providers again, in parameter order from preferences to
    // verification API. If any provider throws, no repository is built.
    return newInstance(sharedPreferencesProvider.get(), blockingSimApiProvider.get(), secretWordApiProvider.get(), multiAccountDaoProvider.get(), tokenApiProvider.get(), verificationApiProvider.get());
  }

  // The only way to make the factory, because its constructor is private. It only stores the
  // providers.
  public static SecurityRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BlockingSimApi> blockingSimApiProvider,
      Provider<SecretWordApi> secretWordApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<TokenApi> tokenApiProvider,
      Provider<TwoStepVerificationApi> verificationApiProvider) {
    return new SecurityRepositoryImpl_Factory(sharedPreferencesProvider, blockingSimApiProvider, secretWordApiProvider, multiAccountDaoProvider, tokenApiProvider, verificationApiProvider);
  }

  // Lets callers that already hold the six dependencies build a repository without any provider.
  public static SecurityRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      BlockingSimApi blockingSimApi, SecretWordApi secretWordApi, RoomDaoMultiAccount multiAccountDao,
      TokenApi tokenApi, TwoStepVerificationApi verificationApi) {
    // The arguments pass straight through in the same order as the parameters.
    return new SecurityRepositoryImpl(sharedPreferences, blockingSimApi, secretWordApi, multiAccountDao, tokenApi, verificationApi);
  }
}
