/*
 * Builds SignInUseCase objects from a SignInRepository provider: get resolves the repository, and
 * newInstance passes it to the constructor.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral;

import com.cysania.alrarel2.redesign.domain.repo.SignInRepository;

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
public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  // Typed to SignInRepository, the same dependency the sign-out factory uses, not
  // ReferralRepository.
  private final Provider<SignInRepository> repositoryProvider;

  private SignInUseCase_Factory(Provider<SignInRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignInUseCase get() {
    // The repository is fetched on each call, so the factory itself holds no repository between
    // calls.
    return newInstance(repositoryProvider.get());
  }

  public static SignInUseCase_Factory create(Provider<SignInRepository> repositoryProvider) {
    return new SignInUseCase_Factory(repositoryProvider);
  }

  public static SignInUseCase newInstance(SignInRepository repository) {
    return new SignInUseCase(repository);
  }
}
