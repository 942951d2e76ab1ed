/*
 * Supplies ChangeTariffUseCase objects from a provider of TariffsRepository. create stores the
 * provider. Each get call resolves a repository and passes it to newInstance, so every call
 * constructs a new use case.
 */
package com.cysania.alrarel2.redesign.domain.use_case.tariffs;

import com.cysania.alrarel2.redesign.domain.repo.TariffsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeTariffUseCase_Factory implements Factory<ChangeTariffUseCase> {
  private final Provider<TariffsRepository> repositoryProvider;

  private ChangeTariffUseCase_Factory(Provider<TariffsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeTariffUseCase get() {
    // The lookup happens per call, so a provider error surfaces here rather than in create.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeTariffUseCase_Factory create(
      Provider<TariffsRepository> repositoryProvider) {
    return new ChangeTariffUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point for callers that already have a repository and need no provider.
   */
  public static ChangeTariffUseCase newInstance(TariffsRepository repository) {
    return new ChangeTariffUseCase(repository);
  }
}
