/*
 * Supplies a ContractUserPresenter by resolving a CompositeDisposable, a ProfileApi,
 * SharedPreferences and a RoomDaoWidget through their providers and passing them to
 * PresenterModule.provideContractUserPresenter. Providers are stored rather than values, so
 * resolution waits until get(). The static helper performs the same construction for callers that
 * already have the four dependencies.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;
import com.cysania.alrarel2.mvp.presenter.ContractUserPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The dagger.Reusable scope lets the component keep and reuse a presenter it has already built,
 * while this factory itself still calls the module method on every get().
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideContractUserPresenterFactory implements Factory<ContractUserPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  /**
   * Private so that instances are obtained only through create().
   */
  private PresenterModule_ProvideContractUserPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.profileApiProvider = profileApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
  }

  @Override
  public ContractUserPresenter get() {
    // Dependencies are fetched in parameter order, one provider call each, before the module
    // method runs.
    return provideContractUserPresenter(module, disposablesProvider.get(), profileApiProvider.get(), sharedPreferencesProvider.get(), roomDaoWidgetProvider.get());
  }

  public static PresenterModule_ProvideContractUserPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    return new PresenterModule_ProvideContractUserPresenterFactory(module, disposablesProvider, profileApiProvider, sharedPreferencesProvider, roomDaoWidgetProvider);
  }

  public static ContractUserPresenter provideContractUserPresenter(PresenterModule instance,
      CompositeDisposable disposables, ProfileApi profileApi,
      SharedPreferences sharedPreferences, RoomDaoWidget roomDaoWidget) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContractUserPresenter(disposables, profileApi, sharedPreferences, roomDaoWidget));
  }
}
