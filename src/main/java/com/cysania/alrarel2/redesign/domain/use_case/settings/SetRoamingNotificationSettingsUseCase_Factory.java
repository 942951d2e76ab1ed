/*
 * Supplies SetRoamingNotificationSettingsUseCase objects from a SettingsApi provider and a
 * SharedPreferences provider. create holds both unresolved. Every get call resolves them in turn
 * and passes the results to newInstance, which calls the constructor, so each call yields a
 * separate use case instance.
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
public final class SetRoamingNotificationSettingsUseCase_Factory implements Factory<SetRoamingNotificationSettingsUseCase> {
  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SetRoamingNotificationSettingsUseCase_Factory(Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.settingsApiProvider = settingsApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetRoamingNotificationSettingsUseCase get() {
    // The API provider is called first, then the preferences provider. If either throws, the
    // exception leaves get and no use case exists.
    return newInstance(settingsApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static SetRoamingNotificationSettingsUseCase_Factory create(
      Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetRoamingNotificationSettingsUseCase_Factory(settingsApiProvider, sharedPreferencesProvider);
  }

  /**
   * Can be called directly with ready dependencies, without any provider, when a use case is
   * needed outside injection.
   */
  public static SetRoamingNotificationSettingsUseCase newInstance(SettingsApi settingsApi,
      SharedPreferences sharedPreferences) {
    return new SetRoamingNotificationSettingsUseCase(settingsApi, sharedPreferences);
  }
}
