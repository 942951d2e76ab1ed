/*
 * Creates a HomeNoLoginPresenter from a CompositeDisposable, a HomeNoLoginApi, SharedPreferences,
 * a RoomDaoMultiAccount and a Context. Each is resolved through its provider inside get() and
 * passed to PresenterModule.provideHomeNoLoginPresenter. The inputs match
 * AllTariffsNoLoginPresenter's, plus a trailing Context. Nothing is cached, so two get() calls
 * give two sets of lookups and two module calls, and a null presenter is rejected.
 */
package com.cysania.alrarel2.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.presenter.main.HomeNoLoginPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideHomeNoLoginPresenterFactory implements Factory<HomeNoLoginPresenter> {
  private final PresenterModule module;

  /**
   * Resolved on every get(), so the presenter gets whichever CompositeDisposable this provider
   * yields at that moment, shared or new as the provider decides.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeNoLoginApi> homeNoLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideHomeNoLoginPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<HomeNoLoginApi> homeNoLoginApiProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.homeNoLoginApiProvider = homeNoLoginApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeNoLoginPresenter get() {
    // Evaluated left to right, ending with contextProvider. A provider that throws stops the ones
    // after it.
    return provideHomeNoLoginPresenter(module, disposablesProvider.get(), homeNoLoginApiProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideHomeNoLoginPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<HomeNoLoginApi> homeNoLoginApiProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideHomeNoLoginPresenterFactory(module, disposablesProvider, homeNoLoginApiProvider, sharedPreferencesProvider, multiAccountDaoProvider, contextProvider);
  }

  /**
   * Callers with all five inputs can bypass the providers. A null from the module throws
   * NullPointerException here.
   */
  public static HomeNoLoginPresenter provideHomeNoLoginPresenter(PresenterModule instance, CompositeDisposable disposables, HomeNoLoginApi homeNoLoginApi, SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao, Context context) {
    return Preconditions.checkNotNull(instance.provideHomeNoLoginPresenter(disposables, homeNoLoginApi, sharedPreferences, multiAccountDao, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
