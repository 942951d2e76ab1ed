/*
 * Builds SignOutUseCase objects on a SignInRepository, the same repository type the sign-in use
 * case receives; get resolves it from the provider and passes it through newInstance.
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
public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  private final Provider<SignInRepository> repositoryProvider;

  private SignOutUseCase_Factory(Provider<SignInRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignOutUseCase get() {
    // Every call asks the provider again and constructs a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static SignOutUseCase_Factory create(Provider<SignInRepository> repositoryProvider) {
    return new SignOutUseCase_Factory(repositoryProvider);
  }

  // Callable without a factory when a repository is already at hand.
  public static SignOutUseCase newInstance(SignInRepository repository) {
    return new SignOutUseCase(repository);
  }
}
