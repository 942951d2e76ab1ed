/*
 * Creates InviteFriendsUseCase objects for injection by drawing a ReferralRepository from a
 * provider on each get and passing it to newInstance.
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
public final class InviteFriendsUseCase_Factory implements Factory<InviteFriendsUseCase> {
  // Holds the provider rather than a repository, so no repository is resolved until get runs.
  private final Provider<ReferralRepository> repositoryProvider;

  private InviteFriendsUseCase_Factory(Provider<ReferralRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteFriendsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static InviteFriendsUseCase_Factory create(
      Provider<ReferralRepository> repositoryProvider) {
    return new InviteFriendsUseCase_Factory(repositoryProvider);
  }

  public static InviteFriendsUseCase newInstance(ReferralRepository repository) {
    // A plain constructor call; the repository argument is not checked here.
    return new InviteFriendsUseCase(repository);
  }
}
