/*
 * Supplies HomeNoLoginPresenter instances to Dagger by delegating to
 * PresenterModule.provideHomeNoLoginPresenter. create stores the module and providers for a
 * CompositeDisposable, a HomeNoLoginApi, SharedPreferences, a RoomDaoMultiAccount and a Context.
 * Each get() resolves those five and passes them through the static helper, which calls the module
 * and rejects null. Unlike the unscoped factories in this package, this binding is marked
 * Reusable, so the component may cache and share the result. The factory's own get() still calls
 * the module every time it runs.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.presenter.main.HomeNoLoginPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * dagger.Reusable lets the component hand out a previously built presenter instead of calling
 * get() again, but it does not guarantee a single instance.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PresenterModule_ProvideHomeNoLoginPresenterFactory implements Factory<HomeNoLoginPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  // Holds the API for the logged-out flow; the class never touches it beyond passing it on in
  // get().
  private final Provider<HomeNoLoginApi> homeNoLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<Context> contextProvider;

  private PresenterModule_ProvideHomeNoLoginPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeNoLoginApi> homeNoLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.homeNoLoginApiProvider = homeNoLoginApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeNoLoginPresenter get() {
    // Five providers are resolved left to right and then handed to the module; caching, when it
    // happens, is done by the component rather than here.
    return provideHomeNoLoginPresenter(module, disposablesProvider.get(), homeNoLoginApiProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideHomeNoLoginPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeNoLoginApi> homeNoLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<Context> contextProvider) {
    // No validation of the providers happens at creation; problems show up on the first get().
    return new PresenterModule_ProvideHomeNoLoginPresenterFactory(module, disposablesProvider, homeNoLoginApiProvider, sharedPreferencesProvider, multiAccountDaoProvider, contextProvider);
  }

  public static HomeNoLoginPresenter provideHomeNoLoginPresenter(PresenterModule instance,
      CompositeDisposable disposables, HomeNoLoginApi homeNoLoginApi,
      SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao, Context context) {
    // Null from the module becomes a NullPointerException here, so a cached Reusable instance is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeNoLoginPresenter(disposables, homeNoLoginApi, sharedPreferences, multiAccountDao, context));
  }
}
