/*
 * Dagger factory for AboutPhonePresenterImpl built from three providers: a CompositeDisposable,
 * SharedPreferences and ProfileApi. create() stores them, and get() reads each one once per call.
 * get() passes the values to newInstance(), which constructs a new presenter with the same
 * argument order.
 */
package com.cysania.alrarel2.ui.esim.info.about;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutPhonePresenterImpl_Factory implements Factory<AboutPhonePresenterImpl> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private AboutPhonePresenterImpl_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileApi> profileApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public AboutPhonePresenterImpl get() {
    // The provider argument order here must match the newInstance() parameters; the presenter's
    // own parameter order is disposables, preferences, api.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), profileApiProvider.get());
  }

  public static AboutPhonePresenterImpl_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileApi> profileApiProvider) {
    return new AboutPhonePresenterImpl_Factory(disposablesProvider, sharedPreferencesProvider, profileApiProvider);
  }

  /**
   * Static so that callers already holding the three dependencies can create the presenter without
   * providers.
   */
  public static AboutPhonePresenterImpl newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, ProfileApi profileApi) {
    return new AboutPhonePresenterImpl(disposables, sharedPreferences, profileApi);
  }
}
