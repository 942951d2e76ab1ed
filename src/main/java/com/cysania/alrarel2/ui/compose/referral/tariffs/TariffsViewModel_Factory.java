/*
 * Builds TariffsViewModel instances that need a SavedStateHandle at creation time alongside six
 * injected dependencies. create stores six Providers. get pulls a value from each Provider and
 * passes them, with the caller's handle, to newInstance, which calls the constructor. The class
 * implements no Factory interface, and TariffsViewModel_Factory_Impl adapts it to
 * TariffsViewModel.Factory.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.cysania.alrarel2.redesign.domain.use_case.referral.ActivateReferralBonusUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralChangeTariffUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.referral.UpdateReferralStateUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.tariffs.TariffsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TariffsViewModel_Factory {
  private final Provider<Application> contextProvider;

  private final Provider<TariffsUseCase> tariffsUseCaseProvider;

  private final Provider<ReferralChangeTariffUseCase> referralChangeTariffUseCaseProvider;

  private final Provider<UpdateReferralStateUseCase> updateReferralStateUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ActivateReferralBonusUseCase> activateReferralBonusUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private TariffsViewModel_Factory(Provider<Application> contextProvider,
      Provider<TariffsUseCase> tariffsUseCaseProvider,
      Provider<ReferralChangeTariffUseCase> referralChangeTariffUseCaseProvider,
      Provider<UpdateReferralStateUseCase> updateReferralStateUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ActivateReferralBonusUseCase> activateReferralBonusUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.tariffsUseCaseProvider = tariffsUseCaseProvider;
    this.referralChangeTariffUseCaseProvider = referralChangeTariffUseCaseProvider;
    this.updateReferralStateUseCaseProvider = updateReferralStateUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.activateReferralBonusUseCaseProvider = activateReferralBonusUseCaseProvider;
  }

  public static TariffsViewModel_Factory create(Provider<Application> contextProvider,
      Provider<TariffsUseCase> tariffsUseCaseProvider,
      Provider<ReferralChangeTariffUseCase> referralChangeTariffUseCaseProvider,
      Provider<UpdateReferralStateUseCase> updateReferralStateUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ActivateReferralBonusUseCase> activateReferralBonusUseCaseProvider) {
    return new TariffsViewModel_Factory(contextProvider, tariffsUseCaseProvider, referralChangeTariffUseCaseProvider, updateReferralStateUseCaseProvider, sharedPreferencesProvider, activateReferralBonusUseCaseProvider);
  }

  /**
   * Takes values that are already resolved rather than Providers, so it can be called without a
   * factory instance. The argument order must match the TariffsViewModel constructor, with the
   * handle last.
   */
  public static TariffsViewModel newInstance(Application context, TariffsUseCase tariffsUseCase,
      ReferralChangeTariffUseCase referralChangeTariffUseCase,
      UpdateReferralStateUseCase updateReferralStateUseCase, SharedPreferences sharedPreferences,
      ActivateReferralBonusUseCase activateReferralBonusUseCase,
      SavedStateHandle savedStateHandle) {
    return new TariffsViewModel(context, tariffsUseCase, referralChangeTariffUseCase, updateReferralStateUseCase, sharedPreferences, activateReferralBonusUseCase, savedStateHandle);
  }

  /**
   * Each call invokes get on every Provider once. Whether the dependencies are shared or fresh
   * therefore depends on how those Providers are scoped. The handle is passed through unchanged.
   */
  public TariffsViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(contextProvider.get(), tariffsUseCaseProvider.get(), referralChangeTariffUseCaseProvider.get(), updateReferralStateUseCaseProvider.get(), sharedPreferencesProvider.get(), activateReferralBonusUseCaseProvider.get(), savedStateHandle);
  }
}
