/*
 * Supplies ContractUserPresenter instances from four providers: a CompositeDisposable, a
 * ProfileApi, SharedPreferences and a RoomDaoWidget. create keeps the providers in final fields.
 * get resolves each of them per call and passes the values to newInstance, which calls the
 * presenter constructor, so the factory itself caches no presenter between calls.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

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
public final class ContractUserPresenter_Factory implements Factory<ContractUserPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // This is the only factory here that supplies the widget DAO. The presenter therefore receives
  // both network and Room access through this one provider set.
  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private ContractUserPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    this.disposablesProvider = disposablesProvider;
    this.profileApiProvider = profileApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
  }

  @Override
  public ContractUserPresenter get() {
    // All four providers are resolved on every call. Any exception a provider throws propagates
    // out of get, and no presenter is created.
    return newInstance(disposablesProvider.get(), profileApiProvider.get(), sharedPreferencesProvider.get(), roomDaoWidgetProvider.get());
  }

  public static ContractUserPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    return new ContractUserPresenter_Factory(disposablesProvider, profileApiProvider, sharedPreferencesProvider, roomDaoWidgetProvider);
  }

  // The parameter order is disposables, profile API, preferences, widget DAO. It must match the
  // presenter constructor exactly.
  public static ContractUserPresenter newInstance(CompositeDisposable disposables,
      ProfileApi profileApi, SharedPreferences sharedPreferences, RoomDaoWidget roomDaoWidget) {
    return new ContractUserPresenter(disposables, profileApi, sharedPreferences, roomDaoWidget);
  }
}
