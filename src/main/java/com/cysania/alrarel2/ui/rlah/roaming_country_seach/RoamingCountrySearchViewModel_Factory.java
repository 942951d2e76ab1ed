/*
 * Builds RoamingCountrySearchViewModel instances from an Application provider and a
 * SearchRoamingTariffsUseCase provider. create() just wraps the two providers. Each get() reads
 * one value from each provider, context first, and hands them to newInstance(), which calls the
 * constructor. Because the providers are read on every get(), each call produces a separate view
 * model.
 */
package com.cysania.alrarel2.ui.rlah.roaming_country_seach;

import android.app.Application;

import com.cysania.alrarel2.redesign.domain.use_case.rlah.SearchRoamingTariffsUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoamingCountrySearchViewModel_Factory implements Factory<RoamingCountrySearchViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<SearchRoamingTariffsUseCase> searchRoamingTariffsUseCaseProvider;

  private RoamingCountrySearchViewModel_Factory(Provider<Application> contextProvider,
      Provider<SearchRoamingTariffsUseCase> searchRoamingTariffsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.searchRoamingTariffsUseCaseProvider = searchRoamingTariffsUseCaseProvider;
  }

  @Override
  public RoamingCountrySearchViewModel get() {
    // If either provider throws, the exception propagates and no view model is built; the order of
    // the reads matches the constructor's parameters.
    return newInstance(contextProvider.get(), searchRoamingTariffsUseCaseProvider.get());
  }

  public static RoamingCountrySearchViewModel_Factory create(Provider<Application> contextProvider,
      Provider<SearchRoamingTariffsUseCase> searchRoamingTariffsUseCaseProvider) {
    return new RoamingCountrySearchViewModel_Factory(contextProvider, searchRoamingTariffsUseCaseProvider);
  }

  // This static route bypasses the providers entirely, for callers that already hold both
  // dependencies.
  public static RoamingCountrySearchViewModel newInstance(Application context,
      SearchRoamingTariffsUseCase searchRoamingTariffsUseCase) {
    return new RoamingCountrySearchViewModel(context, searchRoamingTariffsUseCase);
  }
}
