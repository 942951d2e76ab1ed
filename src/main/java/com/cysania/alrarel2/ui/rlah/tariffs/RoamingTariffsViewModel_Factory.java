/*
 * Builds RoamingTariffsViewModel instances for Dagger from four providers: the Application, the
 * roaming-tariff use case, SharedPreferences and a SavedStateHandle. create stores the providers.
 * Each get call draws one value from every provider and passes them to newInstance, which calls
 * the view model constructor. The factory holds nothing but the providers, so whether two view
 * models share an argument depends on how that provider is bound.
 */
package com.cysania.alrarel2.ui.rlah.tariffs;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.cysania.alrarel2.redesign.domain.use_case.rlah.GetRoamingCountryTariffUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoamingTariffsViewModel_Factory implements Factory<RoamingTariffsViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<GetRoamingCountryTariffUseCase> getRoamingCountryTariffUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private RoamingTariffsViewModel_Factory(Provider<Application> contextProvider,
      Provider<GetRoamingCountryTariffUseCase> getRoamingCountryTariffUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.getRoamingCountryTariffUseCaseProvider = getRoamingCountryTariffUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RoamingTariffsViewModel get() {
    // Every call asks all four providers again, so a new view model is built each time; the order
    // of arguments must match the constructor.
    return newInstance(contextProvider.get(), getRoamingCountryTariffUseCaseProvider.get(), sharedPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Used by the component in place of the private constructor; it only stores the providers and
   * resolves nothing until get runs.
   */
  public static RoamingTariffsViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<GetRoamingCountryTariffUseCase> getRoamingCountryTariffUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RoamingTariffsViewModel_Factory(contextProvider, getRoamingCountryTariffUseCaseProvider, sharedPreferencesProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without providers;
   * a change to the view model constructor must be mirrored here.
   */
  public static RoamingTariffsViewModel newInstance(Application context,
      GetRoamingCountryTariffUseCase getRoamingCountryTariffUseCase,
      SharedPreferences sharedPreferences, SavedStateHandle savedStateHandle) {
    return new RoamingTariffsViewModel(context, getRoamingCountryTariffUseCase, sharedPreferences, savedStateHandle);
  }
}
