/*
 * Supplies SettingsRedesignRepositoryImpl objects whose only dependency is the settings API.
 * create wraps the API provider, and get resolves it and hands it to newInstance, which calls the
 * constructor.
 */
package com.cysania.alrarel2.redesign.data.repositories;

import com.cysania.alrarel2.redesign.data.source.network.api.SettingsRedesignApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsRedesignRepositoryImpl_Factory
    implements Factory<SettingsRedesignRepositoryImpl> {
  private final Provider<SettingsRedesignApi> settingsRedesignApiProvider;

  private SettingsRedesignRepositoryImpl_Factory(
      Provider<SettingsRedesignApi> settingsRedesignApiProvider) {
    this.settingsRedesignApiProvider = settingsRedesignApiProvider;
  }

  @Override
  public SettingsRedesignRepositoryImpl get() {
    // A new repository is made per call, while the API instance is whatever the provider returns
    // and may be shared.
    return newInstance(settingsRedesignApiProvider.get());
  }

  public static SettingsRedesignRepositoryImpl_Factory create(
      Provider<SettingsRedesignApi> settingsRedesignApiProvider) {
    return new SettingsRedesignRepositoryImpl_Factory(settingsRedesignApiProvider);
  }

  /**
   * Static, so code that already holds the API can build the repository without a factory.
   */
  public static SettingsRedesignRepositoryImpl newInstance(
      SettingsRedesignApi settingsRedesignApi) {
    return new SettingsRedesignRepositoryImpl(settingsRedesignApi);
  }
}
