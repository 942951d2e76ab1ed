/*
 * Dagger factory that builds InfoPresenterImpl from five providers: the multi-account Room DAO,
 * SharedPreferences, a CompositeDisposable, ProfileApi and a Context. create() stores the
 * providers in the private constructor. get() pulls one value from each provider and passes them
 * to newInstance(). newInstance() calls the presenter constructor with the arguments in the same
 * order, so every get() call constructs a new presenter.
 */
package com.cysania.alrarel2.ui.esim.info;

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
public final class InfoPresenterImpl_Factory implements Factory<InfoPresenterImpl> {
  /**
   * All provider fields are final and are set only through create(), so a factory instance always
   * reads from the same five sources.
   */
  private final Provider<RoomDaoMultiAccount> multiAccountProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<Context> contextProvider;

  private InfoPresenterImpl_Factory(Provider<RoomDaoMultiAccount> multiAccountProvider,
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
  public InfoPresenterImpl get() {
    // Every dependency is fetched at each call, so whether a value such as the CompositeDisposable
    // is shared between presenters is decided by its provider.
    return newInstance(multiAccountProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get(), profileApiProvider.get(), contextProvider.get());
  }

  public static InfoPresenterImpl_Factory create(
      Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider) {
    return new InfoPresenterImpl_Factory(multiAccountProvider, sharedPreferencesProvider, disposablesProvider, profileApiProvider, contextProvider);
  }

  /**
   * Static so that code already holding the five dependencies can build the presenter without
   * wrapping them in providers.
   */
  public static InfoPresenterImpl newInstance(RoomDaoMultiAccount multiAccount,
      SharedPreferences sharedPreferences, CompositeDisposable disposables, ProfileApi profileApi,
      Context context) {
    return new InfoPresenterImpl(multiAccount, sharedPreferences, disposables, profileApi, context);
  }
}
