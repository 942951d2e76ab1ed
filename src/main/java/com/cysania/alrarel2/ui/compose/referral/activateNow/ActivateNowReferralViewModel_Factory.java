/*
 * Builds ActivateNowReferralViewModel instances for Dagger assisted injection. Four dependencies
 * arrive as providers when create is called, and the SavedStateHandle comes from the caller on
 * each get call. get takes one value from every provider at call time and hands them, with the
 * handle, to newInstance, which runs the view model constructor.
 * ActivateNowReferralViewModel_Factory_Impl wraps this class so callers reach it through the view
 * model's Factory interface.
 */
package com.cysania.alrarel2.ui.compose.referral.activateNow;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.cysania.alrarel2.redesign.domain.use_case.referral.GetCurrentAccountUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.referral.UpdateReferralStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateNowReferralViewModel_Factory {
  /**
   * The fields hold providers rather than values, so each get call resolves its dependencies when
   * the view model is made. None is checked for null, so a null provider fails only at get.
   */
  private final Provider<Application> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UpdateReferralStateUseCase> updateReferralStateUseCaseProvider;

  private final Provider<GetCurrentAccountUseCase> getCurrentAccountUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private ActivateNowReferralViewModel_Factory(Provider<Application> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UpdateReferralStateUseCase> updateReferralStateUseCaseProvider,
      Provider<GetCurrentAccountUseCase> getCurrentAccountUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.updateReferralStateUseCaseProvider = updateReferralStateUseCaseProvider;
    this.getCurrentAccountUseCaseProvider = getCurrentAccountUseCaseProvider;
  }

  public static ActivateNowReferralViewModel_Factory create(
      Provider<Application> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UpdateReferralStateUseCase> updateReferralStateUseCaseProvider,
      Provider<GetCurrentAccountUseCase> getCurrentAccountUseCaseProvider) {
    return new ActivateNowReferralViewModel_Factory(contextProvider, sharedPreferencesProvider, updateReferralStateUseCaseProvider, getCurrentAccountUseCaseProvider);
  }

  /**
   * Arguments pass straight through in constructor order, with the handle last. All five parameter
   * types differ, so a reordering would fail to compile rather than inject the wrong object.
   */
  public static ActivateNowReferralViewModel newInstance(Application context,
      SharedPreferences sharedPreferences, UpdateReferralStateUseCase updateReferralStateUseCase,
      GetCurrentAccountUseCase getCurrentAccountUseCase, SavedStateHandle savedStateHandle) {
    return new ActivateNowReferralViewModel(context, sharedPreferences, updateReferralStateUseCase, getCurrentAccountUseCase, savedStateHandle);
  }

  public ActivateNowReferralViewModel get(SavedStateHandle savedStateHandle) {
    // Java evaluates these arguments left to right, so a provider that throws stops creation
    // before any later provider is asked or the constructor runs.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), updateReferralStateUseCaseProvider.get(), getCurrentAccountUseCaseProvider.get(), savedStateHandle);
  }
}
