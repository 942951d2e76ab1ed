/*
 * Builds UserAccountRepositoryImpl objects from one provider of RoomDaoMultiAccount. create wraps
 * the provider in a factory. Each get call pulls a DAO from that provider and passes it to
 * newInstance, which calls the constructor directly, so every get returns a new repository.
 */
package com.cysania.alrarel2.mvp.model.repository.userAccount;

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
public final class UserAccountRepositoryImpl_Factory implements Factory<UserAccountRepositoryImpl> {
  // The provider is stored without a null check, so a null provider fails only when get is first
  // called.
  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private UserAccountRepositoryImpl_Factory(
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public UserAccountRepositoryImpl get() {
    return newInstance(multiAccountDaoProvider.get());
  }

  public static UserAccountRepositoryImpl_Factory create(
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new UserAccountRepositoryImpl_Factory(multiAccountDaoProvider);
  }

  // Lets callers that already hold a DAO skip the provider. The argument reaches the constructor
  // unchanged, including null.
  public static UserAccountRepositoryImpl newInstance(RoomDaoMultiAccount multiAccountDao) {
    return new UserAccountRepositoryImpl(multiAccountDao);
  }
}
