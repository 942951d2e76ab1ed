/*
 * Builds RewardsPresenter instances from seven dependency providers. create stores the providers,
 * and each get() pulls one value from every provider, in constructor order, then passes them to
 * newInstance, which calls the presenter's constructor. newInstance can also be called directly
 * with ready-made values, without going through the providers.
 */
package com.cysania.alrarel2.ui.gifts.rewards;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics;
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;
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
public final class RewardsPresenter_Factory implements Factory<RewardsPresenter> {
  /**
   * The seven provider fields are set once in the constructor and never reassigned; their
   * declaration order matches the parameter order of the presenter's constructor.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AlrarelAnalytics> analyticsProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<Context> contextProvider;

  private RewardsPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlrarelAnalytics> analyticsProvider,
      Provider<RoomDaoMultiAccount> multiAccountProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.homeLoginApiProvider = homeLoginApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.multiAccountProvider = multiAccountProvider;
    this.profileApiProvider = profileApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardsPresenter get() {
    // Providers are queried on every call, so each get() builds a new RewardsPresenter; arguments
    // are evaluated left to right, so the disposables provider is asked first and the context
    // provider last.
    return newInstance(disposablesProvider.get(), homeLoginApiProvider.get(), sharedPreferencesProvider.get(), analyticsProvider.get(), multiAccountProvider.get(), profileApiProvider.get(), contextProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private; no null checks are made,
   * so a missing provider fails only when get() runs.
   */
  public static RewardsPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlrarelAnalytics> analyticsProvider,
      Provider<RoomDaoMultiAccount> multiAccountProvider,
      Provider<ProfileApi> profileApiProvider, Provider<Context> contextProvider) {
    return new RewardsPresenter_Factory(disposablesProvider, homeLoginApiProvider, sharedPreferencesProvider, analyticsProvider, multiAccountProvider, profileApiProvider, contextProvider);
  }

  /**
   * Passes its arguments straight to the RewardsPresenter constructor with no checks or
   * conversions, so callers can supply their own values.
   */
  public static RewardsPresenter newInstance(CompositeDisposable disposables,
      HomeLoginApi homeLoginApi, SharedPreferences sharedPreferences,
      AlrarelAnalytics analytics, RoomDaoMultiAccount multiAccount, ProfileApi profileApi,
      Context context) {
    return new RewardsPresenter(disposables, homeLoginApi, sharedPreferences, analytics, multiAccount, profileApi, context);
  }
}
