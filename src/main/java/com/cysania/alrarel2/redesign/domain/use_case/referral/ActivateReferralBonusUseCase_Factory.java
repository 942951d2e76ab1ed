/*
 * Produces ActivateReferralBonusUseCase objects: the factory keeps a provider of
 * ReferralRepository, and get resolves a repository from it and passes it to newInstance, which
 * calls the use case constructor.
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
public final class ActivateReferralBonusUseCase_Factory implements Factory<ActivateReferralBonusUseCase> {
  private final Provider<ReferralRepository> repositoryProvider;

  private ActivateReferralBonusUseCase_Factory(Provider<ReferralRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivateReferralBonusUseCase get() {
    // The repository is fetched on each call rather than in create, so building the factory
    // resolves no repository, and each get yields a distinct use case.
    return newInstance(repositoryProvider.get());
  }

  public static ActivateReferralBonusUseCase_Factory create(
      Provider<ReferralRepository> repositoryProvider) {
    return new ActivateReferralBonusUseCase_Factory(repositoryProvider);
  }

  public static ActivateReferralBonusUseCase newInstance(ReferralRepository repository) {
    return new ActivateReferralBonusUseCase(repository);
  }
}
