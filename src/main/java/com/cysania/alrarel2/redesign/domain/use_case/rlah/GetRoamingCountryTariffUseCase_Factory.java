/*
 * Supplies GetRoamingCountryTariffUseCase objects from a provider of RLAHRepository. create only
 * stores the provider. Each get call then asks it for a repository and passes that to newInstance,
 * so every call returns a new use case and the repository is looked up only when get runs.
 */
package com.cysania.alrarel2.redesign.domain.use_case.rlah;

import com.cysania.alrarel2.redesign.domain.repo.RLAHRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoamingCountryTariffUseCase_Factory implements Factory<GetRoamingCountryTariffUseCase> {
  private final Provider<RLAHRepository> rlahRepositoryProvider;

  private GetRoamingCountryTariffUseCase_Factory(Provider<RLAHRepository> rlahRepositoryProvider) {
    this.rlahRepositoryProvider = rlahRepositoryProvider;
  }

  @Override
  public GetRoamingCountryTariffUseCase get() {
    // If the provider throws, the exception propagates and no use case is built.
    return newInstance(rlahRepositoryProvider.get());
  }

  public static GetRoamingCountryTariffUseCase_Factory create(
      Provider<RLAHRepository> rlahRepositoryProvider) {
    return new GetRoamingCountryTariffUseCase_Factory(rlahRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without going through a
   * provider.
   */
  public static GetRoamingCountryTariffUseCase newInstance(RLAHRepository rlahRepository) {
    return new GetRoamingCountryTariffUseCase(rlahRepository);
  }
}
