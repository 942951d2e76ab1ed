/*
 * Supplies RLAHUseCase objects by resolving an RLAHRepository from the stored provider on each get
 * call and passing it to newInstance. Every call creates a new use case; create does not touch the
 * provider.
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
public final class RLAHUseCase_Factory implements Factory<RLAHUseCase> {
  private final Provider<RLAHRepository> rlahRepositoryProvider;

  private RLAHUseCase_Factory(Provider<RLAHRepository> rlahRepositoryProvider) {
    this.rlahRepositoryProvider = rlahRepositoryProvider;
  }

  @Override
  public RLAHUseCase get() {
    // The repository is fetched here, not in create, so the provider is consulted once per use
    // case built.
    return newInstance(rlahRepositoryProvider.get());
  }

  public static RLAHUseCase_Factory create(Provider<RLAHRepository> rlahRepositoryProvider) {
    return new RLAHUseCase_Factory(rlahRepositoryProvider);
  }

  public static RLAHUseCase newInstance(RLAHRepository rlahRepository) {
    return new RLAHUseCase(rlahRepository);
  }
}
