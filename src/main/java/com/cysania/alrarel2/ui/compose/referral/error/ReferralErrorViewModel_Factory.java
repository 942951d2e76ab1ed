/*
 * Builds ReferralErrorViewModel instances from the application and SharedPreferences, which come
 * from providers, and the SavedStateHandle, which the caller gives on each get call. get resolves
 * both providers at call time and passes the values, handle last, to newInstance, which runs the
 * view model constructor. ReferralErrorViewModel_Factory_Impl exposes this through the Factory
 * interface.
 */
package com.cysania.alrarel2.ui.compose.referral.error;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralErrorViewModel_Factory {
  private final Provider<Application> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Private, so instances come only from create. The providers are stored unchecked, so a null one
   * fails only when get calls it.
   */
  private ReferralErrorViewModel_Factory(Provider<Application> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static ReferralErrorViewModel_Factory create(Provider<Application> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReferralErrorViewModel_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static ReferralErrorViewModel newInstance(Application context,
      SharedPreferences sharedPreferences, SavedStateHandle savedStateHandle) {
    return new ReferralErrorViewModel(context, sharedPreferences, savedStateHandle);
  }

  public ReferralErrorViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), savedStateHandle);
  }
}
