/*
 * Fills the fields of an existing BoosterLinkHandler: first the inherited context through
 * BaseLinkHandler_MembersInjector, then disposables, sharedPreferences, splashApi and
 * splashTestApi through its own static setters. Each injectMembers call pulls one value from each
 * of the five stored Providers. The static setters let a caller assign one field from a value it
 * already has.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.deeplinks.BaseLinkHandler_MembersInjector;
import com.cysania.alrarel2.mvp.model.network.api.SplashApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BoosterLinkHandler_MembersInjector implements MembersInjector<BoosterLinkHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SplashApi> splashApiProvider;

  private final Provider<SplashTestApi> splashTestApiProvider;

  public BoosterLinkHandler_MembersInjector(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<SplashApi> splashApiProvider,
      Provider<SplashTestApi> splashTestApiProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.splashApiProvider = splashApiProvider;
    this.splashTestApiProvider = splashTestApiProvider;
  }

  /**
   * Stores the five Providers without calling any of them; values are fetched only when
   * injectMembers runs.
   */
  public static MembersInjector<BoosterLinkHandler> create(
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<SplashApi> splashApiProvider,
      Provider<SplashTestApi> splashTestApiProvider) {
    return new BoosterLinkHandler_MembersInjector(contextProvider, disposablesProvider, sharedPreferencesProvider, splashApiProvider, splashTestApiProvider);
  }

  /**
   * The inherited context is set first, then the handler's own fields in declaration order. If one
   * Provider's get() throws, every field after it keeps its previous value.
   */
  @Override
  public void injectMembers(BoosterLinkHandler instance) {
    // Passing a BoosterLinkHandler where a BaseLinkHandler is expected requires it to be a
    // subtype, and the context field is reached through that base type, so the base setter is
    // reused rather than duplicated.
    BaseLinkHandler_MembersInjector.injectContext(instance, contextProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSplashApi(instance, splashApiProvider.get());
    injectSplashTestApi(instance, splashTestApiProvider.get());
  }

  public static void injectDisposables(BoosterLinkHandler instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(BoosterLinkHandler instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSplashApi(BoosterLinkHandler instance, SplashApi splashApi) {
    instance.splashApi = splashApi;
  }

  public static void injectSplashTestApi(BoosterLinkHandler instance, SplashTestApi splashTestApi) {
    instance.splashTestApi = splashTestApi;
  }
}
