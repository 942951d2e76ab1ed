/*
 * Supplies GetReferralStateUseCase objects: get takes a ReferralRepository from the stored
 * provider and passes it to newInstance, which calls the constructor directly.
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
public final class GetReferralStateUseCase_Factory implements Factory<GetReferralStateUseCase> {
  private final Provider<ReferralRepository> repositoryProvider;

  // Only create calls this, so every factory is made through create with exactly one provider.
  private GetReferralStateUseCase_Factory(Provider<ReferralRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReferralStateUseCase get() {
    // Each call constructs a new use case; nothing is cached between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetReferralStateUseCase_Factory create(
      Provider<ReferralRepository> repositoryProvider) {
    return new GetReferralStateUseCase_Factory(repositoryProvider);
  }

  public static GetReferralStateUseCase newInstance(ReferralRepository repository) {
    return new GetReferralStateUseCase(repository);
  }
}
