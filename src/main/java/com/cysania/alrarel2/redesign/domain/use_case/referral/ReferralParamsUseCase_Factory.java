/*
 * Supplies ReferralParamsUseCase instances by taking a ReferralRepository from the stored provider
 * on each get and passing it to the use case constructor through newInstance.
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
public final class ReferralParamsUseCase_Factory implements Factory<ReferralParamsUseCase> {
  private final Provider<ReferralRepository> repositoryProvider;

  // Private; create is the public entry point, and the provider it receives is kept for the
  // factory's whole life.
  private ReferralParamsUseCase_Factory(Provider<ReferralRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReferralParamsUseCase get() {
    // Each call builds a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static ReferralParamsUseCase_Factory create(
      Provider<ReferralRepository> repositoryProvider) {
    return new ReferralParamsUseCase_Factory(repositoryProvider);
  }

  public static ReferralParamsUseCase newInstance(ReferralRepository repository) {
    return new ReferralParamsUseCase(repository);
  }
}
