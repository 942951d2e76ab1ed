/*
 * Supplies FeatureAbilityRepositoryImpl objects backed by FirebaseRemoteConfig. create keeps the
 * single provider, and each get() fetches the config instance and passes it to newInstance, which
 * calls the constructor.
 */
package com.cysania.alrarel2.data.repositories;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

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
    "KotlinInternalInJava"
})
public final class FeatureAbilityRepositoryImpl_Factory implements Factory<FeatureAbilityRepositoryImpl> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private FeatureAbilityRepositoryImpl_Factory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FeatureAbilityRepositoryImpl get() {
    // Each call yields a new repository, and each one wraps whatever FirebaseRemoteConfig instance
    // the provider returns at that moment.
    return newInstance(remoteConfigProvider.get());
  }

  public static FeatureAbilityRepositoryImpl_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new FeatureAbilityRepositoryImpl_Factory(remoteConfigProvider);
  }

  public static FeatureAbilityRepositoryImpl newInstance(FirebaseRemoteConfig remoteConfig) {
    return new FeatureAbilityRepositoryImpl(remoteConfig);
  }
}
