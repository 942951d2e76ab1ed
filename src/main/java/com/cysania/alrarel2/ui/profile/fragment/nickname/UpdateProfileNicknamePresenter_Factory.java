/*
 * Builds UpdateProfileNicknamePresenter objects for Dagger. The factory keeps five providers: the
 * multi-account DAO, SharedPreferences, a CompositeDisposable, ProfileApi and a Context. Each
 * get() resolves all five and passes them through newInstance to the presenter constructor. The
 * static create method is how callers obtain a factory, because the constructor is private.
 */
package com.cysania.alrarel2.ui.profile.fragment.nickname;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateProfileNicknamePresenter_Factory implements Factory<UpdateProfileNicknamePresenter> {
  // The providers are stored unresolved, so nothing is fetched until get() is called.
  private final Provider<RoomDaoMultiAccount> multiAccountProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<Context> contextProvider;

  private UpdateProfileNicknamePresenter_Factory(
      Provider<RoomDaoMultiAccount> multiAccountProvider,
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
  public UpdateProfileNicknamePresenter get() {
    // The providers are resolved in the same order as the presenter constructor's parameters; if
    // that constructor is reordered, this call and newInstance must change with it. Because
    // newInstance always uses new, every get() returns a distinct presenter object.
    return newInstance(multiAccountProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get(), profileApiProvider.get(), contextProvider.get());
  }

  // The only way to build the factory from outside the class. It takes the same five providers in
  // the same order as the private constructor.
  public static UpdateProfileNicknamePresenter_Factory create(
      Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider) {
    return new UpdateProfileNicknamePresenter_Factory(multiAccountProvider, sharedPreferencesProvider, disposablesProvider, profileApiProvider, contextProvider);
  }

  // Builds a presenter from values that are already resolved, without touching any provider. get()
  // uses it, and other callers may use it as well.
  public static UpdateProfileNicknamePresenter newInstance(RoomDaoMultiAccount multiAccount,
      SharedPreferences sharedPreferences, CompositeDisposable disposables,
      ProfileApi profileApi, Context context) {
    return new UpdateProfileNicknamePresenter(multiAccount, sharedPreferences, disposables, profileApi, context);
  }
}
