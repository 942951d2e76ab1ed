/*
 * Supplies RLAHRepositoryImpl objects. create stores providers for the API client and
 * SharedPreferences, and get resolves both and passes them to newInstance, which builds a new
 * repository each time.
 */
package com.cysania.alrarel2.redesign.data.repositories;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.RLAHApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RLAHRepositoryImpl_Factory implements Factory<RLAHRepositoryImpl> {
  private final Provider<RLAHApi> rlahApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private RLAHRepositoryImpl_Factory(Provider<RLAHApi> rlahApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.rlahApiProvider = rlahApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RLAHRepositoryImpl get() {
    // A new repository object is made on every call, and any sharing of the API client or
    // preferences comes only from the providers.
    return newInstance(rlahApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static RLAHRepositoryImpl_Factory create(Provider<RLAHApi> rlahApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RLAHRepositoryImpl_Factory(rlahApiProvider, sharedPreferencesProvider);
  }

  /**
   * Callers that already hold both dependencies can build the repository here directly, skipping
   * the providers.
   */
  public static RLAHRepositoryImpl newInstance(RLAHApi rlahApi,
      SharedPreferences sharedPreferences) {
    return new RLAHRepositoryImpl(rlahApi, sharedPreferences);
  }
}
