/*
 * Produces ReferralLinkUseCase objects: create stores a ReferralRepository provider, and each get
 * resolves a repository and hands it to newInstance.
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
public final class ReferralLinkUseCase_Factory implements Factory<ReferralLinkUseCase> {
  private final Provider<ReferralRepository> repositoryProvider;

  private ReferralLinkUseCase_Factory(Provider<ReferralRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReferralLinkUseCase get() {
    // There is no caching, so two get calls give two separate use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static ReferralLinkUseCase_Factory create(
      Provider<ReferralRepository> repositoryProvider) {
    return new ReferralLinkUseCase_Factory(repositoryProvider);
  }

  // Static, so a use case can be built from an existing repository without any factory.
  public static ReferralLinkUseCase newInstance(ReferralRepository repository) {
    return new ReferralLinkUseCase(repository);
  }
}
