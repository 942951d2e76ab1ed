/*
 * Makes CheckReferralConditionsUseCase objects from a ReferralRepository provider; create stores
 * the provider, and get pulls a repository from it and forwards it to newInstance.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral;

import com.cysania.alrarel2.redesign.domain.repo.ReferralRepository;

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
public final class CheckReferralConditionsUseCase_Factory implements Factory<CheckReferralConditionsUseCase> {
  // Final and set once in the private constructor; only get reads it.
  private final Provider<ReferralRepository> repositoryProvider;

  private CheckReferralConditionsUseCase_Factory(
      Provider<ReferralRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckReferralConditionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckReferralConditionsUseCase_Factory create(
      Provider<ReferralRepository> repositoryProvider) {
    return new CheckReferralConditionsUseCase_Factory(repositoryProvider);
  }

  // Called by get, and also callable on its own to build the use case from a repository already in
  // hand, with no provider involved.
  public static CheckReferralConditionsUseCase newInstance(ReferralRepository repository) {
    return new CheckReferralConditionsUseCase(repository);
  }
}
