/*
 * Produces UpdateReferralStateUseCase objects: create keeps a ReferralRepository provider, and get
 * draws a repository from it and passes it to newInstance, which calls the constructor.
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
public final class UpdateReferralStateUseCase_Factory implements Factory<UpdateReferralStateUseCase> {
  // Final and set once by the private constructor, so a factory never switches providers.
  private final Provider<ReferralRepository> repositoryProvider;

  private UpdateReferralStateUseCase_Factory(Provider<ReferralRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateReferralStateUseCase get() {
    // No result is cached; each call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateReferralStateUseCase_Factory create(
      Provider<ReferralRepository> repositoryProvider) {
    return new UpdateReferralStateUseCase_Factory(repositoryProvider);
  }

  public static UpdateReferralStateUseCase newInstance(ReferralRepository repository) {
    return new UpdateReferralStateUseCase(repository);
  }
}
