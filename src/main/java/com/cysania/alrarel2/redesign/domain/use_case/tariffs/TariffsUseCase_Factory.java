/*
 * Supplies TariffsUseCase objects from a provider of TariffsRepository. The provider is stored by
 * create and resolved on each get call, and newInstance turns the result into a new use case every
 * time.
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
public final class TariffsUseCase_Factory implements Factory<TariffsUseCase> {
  private final Provider<TariffsRepository> repositoryProvider;

  private TariffsUseCase_Factory(Provider<TariffsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TariffsUseCase get() {
    // An exception from the provider propagates from here, and no use case is created.
    return newInstance(repositoryProvider.get());
  }

  public static TariffsUseCase_Factory create(Provider<TariffsRepository> repositoryProvider) {
    return new TariffsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a repository already in hand can be wrapped without a provider.
   */
  public static TariffsUseCase newInstance(TariffsRepository repository) {
    return new TariffsUseCase(repository);
  }
}
