/*
 * Supplies SearchRoamingTariffsUseCase objects from a provider of RLAHRepository. create keeps the
 * provider unresolved. Each get call asks it for a repository and passes that to newInstance, so
 * each call yields a separate use case.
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
public final class SearchRoamingTariffsUseCase_Factory implements Factory<SearchRoamingTariffsUseCase> {
  private final Provider<RLAHRepository> rlahRepositoryProvider;

  private SearchRoamingTariffsUseCase_Factory(
      Provider<RLAHRepository> rlahRepositoryProvider) {
    this.rlahRepositoryProvider = rlahRepositoryProvider;
  }

  @Override
  public SearchRoamingTariffsUseCase get() {
    // A failure inside the provider propagates from here, because the lookup happens at get time
    // rather than in create.
    return newInstance(rlahRepositoryProvider.get());
  }

  public static SearchRoamingTariffsUseCase_Factory create(
      Provider<RLAHRepository> rlahRepositoryProvider) {
    return new SearchRoamingTariffsUseCase_Factory(rlahRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, bypassing the provider.
   */
  public static SearchRoamingTariffsUseCase newInstance(RLAHRepository rlahRepository) {
    return new SearchRoamingTariffsUseCase(rlahRepository);
  }
}
