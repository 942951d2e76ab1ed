/*
 * Builds GetCurrentAccountUseCase objects whose single dependency is a RoomDaoMultiAccount DAO
 * rather than a repository; the DAO comes from the stored provider in get and passes through
 * newInstance to the constructor.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral;

import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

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
public final class GetCurrentAccountUseCase_Factory implements Factory<GetCurrentAccountUseCase> {
  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private GetCurrentAccountUseCase_Factory(
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public GetCurrentAccountUseCase get() {
    // A new use case is built on every call, and it receives whatever DAO instance the provider
    // returns at that moment.
    return newInstance(multiAccountDaoProvider.get());
  }

  public static GetCurrentAccountUseCase_Factory create(
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new GetCurrentAccountUseCase_Factory(multiAccountDaoProvider);
  }

  public static GetCurrentAccountUseCase newInstance(RoomDaoMultiAccount multiAccountDao) {
    return new GetCurrentAccountUseCase(multiAccountDao);
  }
}
