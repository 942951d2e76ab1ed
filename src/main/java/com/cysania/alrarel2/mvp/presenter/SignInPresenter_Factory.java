/*
 * Builds SignInPresenter objects from eleven providers: a CompositeDisposable, an Android Context,
 * shared preferences, six network APIs (SplashTestApi, SplashApi, SignInApi, ProfileApi,
 * MultiAccountApi, PushApi) and two Room DAOs (RoomDaoWidget, RoomDaoMultiAccount). create only
 * stores the providers. Each get call resolves all eleven, left to right in constructor order, and
 * hands the values to newInstance, which runs the presenter constructor. No instance is cached, so
 * each get returns a new presenter.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi;
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;
import com.cysania.alrarel2.mvp.model.network.api.PushApi;
import com.cysania.alrarel2.mvp.model.network.api.SignInApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * QualifierMetadata naming javax.inject.Named records that at least one injected dependency of the
 * presenter carries a Named qualifier, so its binding is matched by name as well as by type. The
 * notification, reorder, service description and shake factories list no qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SplashTestApi> splashTestApiProvider;

  private final Provider<SplashApi> splashApiProvider;

  private final Provider<SignInApi> signInApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<MultiAccountApi> multiAccountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  // Despite its name, this field provides the RoomDaoMultiAccount DAO; it feeds the constructor
  // parameter named multiAccount.
  private final Provider<RoomDaoMultiAccount> multiAccountProvider;

  private final Provider<PushApi> pushApiProvider;

  // Private, so only create builds the factory; it keeps the eleven providers unresolved until get
  // is called.
  private SignInPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SplashTestApi> splashTestApiProvider, Provider<SplashApi> splashApiProvider,
      Provider<SignInApi> signInApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<MultiAccountApi> multiAccountApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> multiAccountProvider, Provider<PushApi> pushApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.splashTestApiProvider = splashTestApiProvider;
    this.splashApiProvider = splashApiProvider;
    this.signInApiProvider = signInApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.multiAccountApiProvider = multiAccountApiProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
    this.multiAccountProvider = multiAccountProvider;
    this.pushApiProvider = pushApiProvider;
  }

  @Override
  public SignInPresenter get() {
    // All eleven providers are invoked on every call, in the listed order; a provider that throws
    // stops construction, so the later providers are never reached.
    return newInstance(disposablesProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), splashTestApiProvider.get(), splashApiProvider.get(), signInApiProvider.get(), profileApiProvider.get(), multiAccountApiProvider.get(), roomDaoWidgetProvider.get(), multiAccountProvider.get(), pushApiProvider.get());
  }

  // Every parameter has a distinct type, so passing providers in the wrong position fails to
  // compile rather than wiring the wrong dependency.
  public static SignInPresenter_Factory create(Provider<CompositeDisposable> disposablesProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SplashTestApi> splashTestApiProvider, Provider<SplashApi> splashApiProvider,
      Provider<SignInApi> signInApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<MultiAccountApi> multiAccountApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> multiAccountProvider, Provider<PushApi> pushApiProvider) {
    return new SignInPresenter_Factory(disposablesProvider, contextProvider, sharedPreferencesProvider, splashTestApiProvider, splashApiProvider, signInApiProvider, profileApiProvider, multiAccountApiProvider, roomDaoWidgetProvider, multiAccountProvider, pushApiProvider);
  }

  // Takes the same eleven values in the same order as create, for callers that already hold them;
  // the DAO stored in multiAccountProvider arrives here as multiAccount.
  public static SignInPresenter newInstance(CompositeDisposable disposables, Context context,
      SharedPreferences sharedPreferences, SplashTestApi splashTestApi, SplashApi splashApi,
      SignInApi signInApi, ProfileApi profileApi, MultiAccountApi multiAccountApi,
      RoomDaoWidget roomDaoWidget, RoomDaoMultiAccount multiAccount, PushApi pushApi) {
    return new SignInPresenter(disposables, context, sharedPreferences, splashTestApi, splashApi, signInApi, profileApi, multiAccountApi, roomDaoWidget, multiAccount, pushApi);
  }
}
