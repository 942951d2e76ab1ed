/*
 * Supplies RewardsPresenter instances to Dagger by routing seven dependencies into
 * PresenterModule.provideRewardsPresenter. create stores the module and the providers. Each get
 * then resolves every provider in turn and passes the results, in the same order, to the static
 * provideRewardsPresenter. That method forwards them to the module and turns a null return into an
 * exception. Nothing is cached, so repeated get calls each reach the module again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics;
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.ui.gifts.rewards.RewardsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class PresenterModule_ProvideRewardsPresenterFactory implements Factory<RewardsPresenter> {
  // Owner of the real construction method; every presenter built through this factory comes from
  // this one module object.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AlrarelAnalytics> analyticsProvider;

  // Provider for the multi-account Room DAO; its value is passed to the module as the multiAccount
  // argument.
  private final Provider<RoomDaoMultiAccount> multiAccountProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<Context> contextProvider;

  // Private constructor reached only through create; it just stores each reference, checking none
  // of them for null.
  private PresenterModule_ProvideRewardsPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlrarelAnalytics> analyticsProvider,
      Provider<RoomDaoMultiAccount> multiAccountProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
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
    // Providers are read left to right: disposables, home login api, shared preferences,
    // analytics, multi-account DAO, profile api, context. If any provider throws, the later ones
    // are not read and the module is never called.
    return provideRewardsPresenter(module, disposablesProvider.get(), homeLoginApiProvider.get(), sharedPreferencesProvider.get(), analyticsProvider.get(), multiAccountProvider.get(), profileApiProvider.get(), contextProvider.get());
  }

  // Static entry point for building the factory; its parameter order mirrors the constructor's.
  public static PresenterModule_ProvideRewardsPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlrarelAnalytics> analyticsProvider,
      Provider<RoomDaoMultiAccount> multiAccountProvider, Provider<ProfileApi> profileApiProvider,
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideRewardsPresenterFactory(module, disposablesProvider, homeLoginApiProvider, sharedPreferencesProvider, analyticsProvider, multiAccountProvider, profileApiProvider, contextProvider);
  }

  // Usable without a factory instance when the caller already holds the seven values; the module
  // call is checked, so a null presenter raises a NullPointerException instead of being returned.
  public static RewardsPresenter provideRewardsPresenter(PresenterModule instance,
      CompositeDisposable disposables, HomeLoginApi homeLoginApi,
      SharedPreferences sharedPreferences, AlrarelAnalytics analytics,
      RoomDaoMultiAccount multiAccount, ProfileApi profileApi, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardsPresenter(disposables, homeLoginApi, sharedPreferences, analytics, multiAccount, profileApi, context));
  }
}
