/*
 * Supplies GetRoamingNotificationSettingsUseCase objects from a provider of SettingsApi and a
 * provider of SharedPreferences. create only records the two providers. Each get call resolves
 * both and hands them to newInstance, which calls the constructor, so each call returns a fresh
 * use case built from whatever the providers return at that moment.
 */
package com.cysania.alrarel2.redesign.domain.use_case.settings;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SettingsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoamingNotificationSettingsUseCase_Factory implements Factory<GetRoamingNotificationSettingsUseCase> {
  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private GetRoamingNotificationSettingsUseCase_Factory(Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.settingsApiProvider = settingsApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetRoamingNotificationSettingsUseCase get() {
    // The API is resolved before the preferences because of Java's left-to-right argument
    // evaluation. A failure in either provider propagates and nothing is built.
    return newInstance(settingsApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static GetRoamingNotificationSettingsUseCase_Factory create(
      Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetRoamingNotificationSettingsUseCase_Factory(settingsApiProvider, sharedPreferencesProvider);
  }

  /**
   * The argument order, API and then preferences, matches the use case constructor.
   */
  public static GetRoamingNotificationSettingsUseCase newInstance(SettingsApi settingsApi,
      SharedPreferences sharedPreferences) {
    return new GetRoamingNotificationSettingsUseCase(settingsApi, sharedPreferences);
  }
}
