/*
 * Supplies OplataLightUseCase objects from a provider of ServicesRepository, a repository type
 * outside the redesign package. create keeps the provider. Each get call resolves a repository and
 * builds a new use case through newInstance.
 */
package com.cysania.alrarel2.redesign.domain.use_case.tariffs;

import com.cysania.alrarel2.domain.repositories.ServicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OplataLightUseCase_Factory implements Factory<OplataLightUseCase> {
  private final Provider<ServicesRepository> repositoryProvider;

  private OplataLightUseCase_Factory(Provider<ServicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OplataLightUseCase get() {
    // Because the repository is fetched on every call, each use case gets whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static OplataLightUseCase_Factory create(
      Provider<ServicesRepository> repositoryProvider) {
    return new OplataLightUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case directly from an existing repository.
   */
  public static OplataLightUseCase newInstance(ServicesRepository repository) {
    return new OplataLightUseCase(repository);
  }
}
