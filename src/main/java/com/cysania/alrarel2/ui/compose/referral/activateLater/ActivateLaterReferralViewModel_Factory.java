/*
 * Holds providers for the four injected dependencies of ActivateLaterReferralViewModel and
 * combines them with a SavedStateHandle given at call time. The class implements no provider
 * interface because get needs that runtime argument. ActivateLaterReferralViewModel_Factory_Impl
 * wraps it to fulfil the view model's Factory type. create stores the providers, get reads them
 * and newInstance calls the constructor.
 */
package com.cysania.alrarel2.ui.compose.referral.activateLater;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.cysania.alrarel2.redesign.domain.use_case.referral.ActivateReferralBonusUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.referral.GetCurrentAccountUseCase;

import dagger.internal.DaggerGenerated;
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
public final class ActivateLaterReferralViewModel_Factory {
  private final Provider<Application> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ActivateReferralBonusUseCase> activateReferralBonusUseCaseProvider;

  private final Provider<GetCurrentAccountUseCase> getCurrentAccountUseCaseProvider;

  private ActivateLaterReferralViewModel_Factory(Provider<Application> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ActivateReferralBonusUseCase> activateReferralBonusUseCaseProvider,
      Provider<GetCurrentAccountUseCase> getCurrentAccountUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.activateReferralBonusUseCaseProvider = activateReferralBonusUseCaseProvider;
    this.getCurrentAccountUseCaseProvider = getCurrentAccountUseCaseProvider;
  }

  // The handle goes straight through as the last constructor argument. The four providers are read
  // on each call, so each call builds a new view model.
  public ActivateLaterReferralViewModel get(SavedStateHandle handle) {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), activateReferralBonusUseCaseProvider.get(), getCurrentAccountUseCaseProvider.get(), handle);
  }

  public static ActivateLaterReferralViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ActivateReferralBonusUseCase> activateReferralBonusUseCaseProvider,
      Provider<GetCurrentAccountUseCase> getCurrentAccountUseCaseProvider) {
    return new ActivateLaterReferralViewModel_Factory(contextProvider, sharedPreferencesProvider, activateReferralBonusUseCaseProvider, getCurrentAccountUseCaseProvider);
  }

  // The argument order is context, preferences, bonus use case, account use case, then handle.
  // This differs from the invite view model's order, so each call has to match this signature.
  public static ActivateLaterReferralViewModel newInstance(Application context,
      SharedPreferences sharedPreferences,
      ActivateReferralBonusUseCase activateReferralBonusUseCase,
      GetCurrentAccountUseCase getCurrentAccountUseCase, SavedStateHandle handle) {
    return new ActivateLaterReferralViewModel(context, sharedPreferences, activateReferralBonusUseCase, getCurrentAccountUseCase, handle);
  }
}
