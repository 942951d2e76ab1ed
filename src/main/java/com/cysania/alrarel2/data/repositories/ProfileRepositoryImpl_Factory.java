/*
 * Supplies ProfileRepositoryImpl objects from the ProfileApi client and shared preferences. create
 * keeps both providers, and each get() resolves them and passes them to newInstance, which calls
 * the constructor.
 */
package com.cysania.alrarel2.data.repositories;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;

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
    "rawtypes"
})
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private ProfileRepositoryImpl_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.profileApiProvider = profileApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Here the API provider comes first and shared preferences second, the reverse of several
    // sibling factories, so arguments must follow this constructor's own order.
    return newInstance(profileApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProfileRepositoryImpl_Factory(profileApiProvider, sharedPreferencesProvider);
  }

  public static ProfileRepositoryImpl newInstance(ProfileApi profileApi,
      SharedPreferences sharedPreferences) {
    return new ProfileRepositoryImpl(profileApi, sharedPreferences);
  }
}
