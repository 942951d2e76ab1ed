/*
 * Builds ReferralSignInViewModel instances from eight injected dependencies plus a per-call
 * SavedStateHandle. create stores one provider for the application, one for SharedPreferences and
 * one for each of six referral use cases. get asks every provider for a value when a view model is
 * needed and passes the values, with the handle, to newInstance, which runs the view model
 * constructor. ReferralSignInViewModel_Factory_Impl forwards to get so callers see only the
 * Factory interface.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.cysania.alrarel2.redesign.domain.use_case.referral.CheckReferralConditionsUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.referral.GetCurrentAccountUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralParamsUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.referral.SignInUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.referral.SignOutUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.referral.UpdateReferralStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralSignInViewModel_Factory {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved at each get
   * call, not once when the factory is built.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ReferralParamsUseCase> referralParamsUseCaseProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<CheckReferralConditionsUseCase> checkReferralConditionsUseCaseProvider;

  private final Provider<UpdateReferralStateUseCase> updateReferralStateUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GetCurrentAccountUseCase> getCurrentAccountUseCaseProvider;

  /**
   * Private, so create is the only way to build one. The arguments are stored without null checks,
   * so a null provider surfaces as a NullPointerException from get.
   */
  private ReferralSignInViewModel_Factory(Provider<Application> contextProvider,
      Provider<ReferralParamsUseCase> referralParamsUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<CheckReferralConditionsUseCase> checkReferralConditionsUseCaseProvider,
      Provider<UpdateReferralStateUseCase> updateReferralStateUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetCurrentAccountUseCase> getCurrentAccountUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.referralParamsUseCaseProvider = referralParamsUseCaseProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.checkReferralConditionsUseCaseProvider = checkReferralConditionsUseCaseProvider;
    this.updateReferralStateUseCaseProvider = updateReferralStateUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.getCurrentAccountUseCaseProvider = getCurrentAccountUseCaseProvider;
  }

  /**
   * Parameter order mirrors the constructor and the fields. Here SharedPreferences comes seventh,
   * after the use cases, unlike the other referral factories in this package set, where it is
   * second.
   */
  public static ReferralSignInViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ReferralParamsUseCase> referralParamsUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<CheckReferralConditionsUseCase> checkReferralConditionsUseCaseProvider,
      Provider<UpdateReferralStateUseCase> updateReferralStateUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetCurrentAccountUseCase> getCurrentAccountUseCaseProvider) {
    return new ReferralSignInViewModel_Factory(contextProvider, referralParamsUseCaseProvider, signInUseCaseProvider, signOutUseCaseProvider, checkReferralConditionsUseCaseProvider, updateReferralStateUseCaseProvider, sharedPreferencesProvider, getCurrentAccountUseCaseProvider);
  }

  /**
   * Passes each argument straight to the view model constructor in the same order, handle last.
   * All nine parameter types differ, so a swapped pair would fail to compile rather than inject
   * the wrong object.
   */
  public static ReferralSignInViewModel newInstance(Application context,
      ReferralParamsUseCase referralParamsUseCase, SignInUseCase signInUseCase,
      SignOutUseCase signOutUseCase, CheckReferralConditionsUseCase checkReferralConditionsUseCase,
      UpdateReferralStateUseCase updateReferralStateUseCase,
      SharedPreferences sharedPreferences, GetCurrentAccountUseCase getCurrentAccountUseCase,
      SavedStateHandle savedStateHandle) {
    return new ReferralSignInViewModel(context, referralParamsUseCase, signInUseCase, signOutUseCase, checkReferralConditionsUseCase, updateReferralStateUseCase, sharedPreferences, getCurrentAccountUseCase, savedStateHandle);
  }

  /**
   * Calls the eight providers left to right in argument order, once each per view model. A
   * provider that throws stops creation before the constructor runs.
   */
  public ReferralSignInViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(contextProvider.get(), referralParamsUseCaseProvider.get(), signInUseCaseProvider.get(), signOutUseCaseProvider.get(), checkReferralConditionsUseCaseProvider.get(), updateReferralStateUseCaseProvider.get(), sharedPreferencesProvider.get(), getCurrentAccountUseCaseProvider.get(), savedStateHandle);
  }
}
