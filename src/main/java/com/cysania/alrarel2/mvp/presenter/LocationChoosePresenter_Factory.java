/*
 * Supplies LocationChoosePresenter instances from three providers: a LocationApi,
 * SharedPreferences and a CompositeDisposable. create stores them. get resolves the three per call
 * and forwards them to newInstance, which builds a new presenter each time.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.LocationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationChoosePresenter_Factory implements Factory<LocationChoosePresenter> {
  // In this factory the API provider is listed first and the disposables provider last, the
  // reverse of most factories here.
  private final Provider<LocationApi> locationApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private LocationChoosePresenter_Factory(Provider<LocationApi> locationApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.locationApiProvider = locationApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public LocationChoosePresenter get() {
    // The values are passed as API, preferences, disposables, following this presenter's
    // constructor rather than a shared convention.
    return newInstance(locationApiProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get());
  }

  public static LocationChoosePresenter_Factory create(
      Provider<LocationApi> locationApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new LocationChoosePresenter_Factory(locationApiProvider, sharedPreferencesProvider, disposablesProvider);
  }

  // Callers with ready dependencies can construct the presenter directly. No argument is checked.
  public static LocationChoosePresenter newInstance(LocationApi locationApi,
      SharedPreferences sharedPreferences, CompositeDisposable disposables) {
    return new LocationChoosePresenter(locationApi, sharedPreferences, disposables);
  }
}
