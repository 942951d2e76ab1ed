/*
 * Supplies a FirebaseRemoteConfig straight from ApiModule.provideRemoteConfig. The module is its
 * only dependency, so no provider is stored.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ApiModule module;

  private ApiModule_ProvideRemoteConfigFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // With no dependencies to resolve, get simply defers to the static method using the stored
    // module.
    return provideRemoteConfig(module);
  }

  public static ApiModule_ProvideRemoteConfigFactory create(ApiModule module) {
    return new ApiModule_ProvideRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(ApiModule instance) {
    // A null from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig());
  }
}
