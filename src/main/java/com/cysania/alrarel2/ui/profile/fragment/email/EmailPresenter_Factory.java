/*
 * Produces EmailPresenter objects for dependency injection from five providers: a multi-account
 * DAO, shared preferences, a composite disposable, the profile API and an Android Context. get
 * reads one value from each provider and forwards them to newInstance, which runs the presenter
 * constructor. create builds the factory from the same five providers. newInstance can also be
 * called directly to build a presenter from values already at hand.
 */
package com.cysania.alrarel2.ui.profile.fragment.email;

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
public final class EmailPresenter_Factory implements Factory<EmailPresenter> {
  /**
   * Each provider is stored once by the private constructor, and the factory keeps no other state
   * between calls.
   */
  private final Provider<RoomDaoMultiAccount> multiAccountProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<Context> contextProvider;

  private EmailPresenter_Factory(Provider<RoomDaoMultiAccount> multiAccountProvider,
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
  public EmailPresenter get() {
    // Providers are read left to right in constructor order, and a new EmailPresenter is built on
    // every call.
    return newInstance(multiAccountProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get(), profileApiProvider.get(), contextProvider.get());
  }

  public static EmailPresenter_Factory create(
      Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider) {
    // Wraps the five providers without reading any of them, so no dependency is created until get
    // runs.
    return new EmailPresenter_Factory(multiAccountProvider, sharedPreferencesProvider, disposablesProvider, profileApiProvider, contextProvider);
  }

  public static EmailPresenter newInstance(RoomDaoMultiAccount multiAccount,
      SharedPreferences sharedPreferences, CompositeDisposable disposables, ProfileApi profileApi,
      Context context) {
    // Argument order matches the presenter constructor's parameter list.
    return new EmailPresenter(multiAccount, sharedPreferences, disposables, profileApi, context);
  }
}
