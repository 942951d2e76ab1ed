/*
 * Builds ReferralChangeTariffUseCase objects from two dependencies, a TariffsRepository and a
 * BalancesRepository, each held behind its own provider. get resolves both providers and passes
 * the results to newInstance, which calls the constructor with the tariffs repository first and
 * the balances repository second.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral;

import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository;
import com.cysania.alrarel2.redesign.domain.repo.TariffsRepository;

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
public final class ReferralChangeTariffUseCase_Factory implements Factory<ReferralChangeTariffUseCase> {
  private final Provider<TariffsRepository> tariffsRepositoryProvider;

  // The second provider; create and the constructor both take it after the tariffs provider.
  private final Provider<BalancesRepository> balancesRepositoryProvider;

  private ReferralChangeTariffUseCase_Factory(
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<BalancesRepository> balancesRepositoryProvider) {
    this.tariffsRepositoryProvider = tariffsRepositoryProvider;
    this.balancesRepositoryProvider = balancesRepositoryProvider;
  }

  @Override
  public ReferralChangeTariffUseCase get() {
    // Java evaluates arguments left to right, so on every call the tariffs provider is asked
    // before the balances provider.
    return newInstance(tariffsRepositoryProvider.get(), balancesRepositoryProvider.get());
  }

  public static ReferralChangeTariffUseCase_Factory create(
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<BalancesRepository> balancesRepositoryProvider) {
    return new ReferralChangeTariffUseCase_Factory(tariffsRepositoryProvider, balancesRepositoryProvider);
  }

  // The parameter order matches the use case constructor: tariffs repository first, then balances
  // repository.
  public static ReferralChangeTariffUseCase newInstance(
      TariffsRepository tariffsRepository, BalancesRepository balancesRepository) {
    return new ReferralChangeTariffUseCase(tariffsRepository, balancesRepository);
  }
}
