/*
 * Builds SaveEmailPresenter instances from five providers: a multi-account Room DAO, shared
 * preferences, a composite disposable, the profile API and a context. create() stores the
 * providers, and get() pulls one value from each and passes them to newInstance(), which calls the
 * presenter's constructor.
 */
package com.cysania.alrarel2.ui.email;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveEmailPresenter_Factory implements Factory<SaveEmailPresenter> {
  private final Provider<RoomDaoMultiAccount> multiAccountProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<Context> contextProvider;

  private SaveEmailPresenter_Factory(Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider) {
    this.multiAccountProvider = multiAccountProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.profileApiProvider = profileApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveEmailPresenter get() {
    // Every call asks each provider again, so whether two presenters share a DAO, disposable or
    // context depends on those providers' scopes, not on this factory.
    return newInstance(multiAccountProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get(), profileApiProvider.get(), contextProvider.get());
  }

  // The only way to build this factory, since its constructor is private. The providers are kept
  // exactly as given and are not checked for null.
  public static SaveEmailPresenter_Factory create(
      Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider) {
    return new SaveEmailPresenter_Factory(multiAccountProvider, sharedPreferencesProvider, disposablesProvider, profileApiProvider, contextProvider);
  }

  // The argument order must match the presenter's constructor: DAO, preferences, disposables, API,
  // context. get() passes its values in this same order.
  public static SaveEmailPresenter newInstance(RoomDaoMultiAccount multiAccount,
      SharedPreferences sharedPreferences, CompositeDisposable disposables, ProfileApi profileApi,
      Context context) {
    return new SaveEmailPresenter(multiAccount, sharedPreferences, disposables, profileApi, context);
  }
}
