/*
 * Builds an AllTariffsNoLoginPresenter for Dagger from a CompositeDisposable, a HomeNoLoginApi,
 * SharedPreferences and a RoomDaoMultiAccount. Unlike its neighbours it takes no Context. get()
 * resolves the four Providers and calls the stored PresenterModule's
 * provideAllTariffsNoLoginPresenter. A null result is then rejected. The class itself remembers
 * nothing between calls: each get() resolves all providers again and calls the module again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.presenter.AllTariffsNoLoginPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * ScopeMetadata here names dagger.Reusable, where the sibling factories leave it empty. This class
 * still holds no cached presenter, so any reuse that scope permits must come from whatever wraps
 * this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideAllTariffsNoLoginPresenterFactory implements Factory<AllTariffsNoLoginPresenter> {
  // Receiver for provideAllTariffsNoLoginPresenter, which is an instance method of the module.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeNoLoginApi> homeNoLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Supplies the multi-account DAO, the one database dependency this presenter receives.
  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private PresenterModule_ProvideAllTariffsNoLoginPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeNoLoginApi> homeNoLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.homeNoLoginApiProvider = homeNoLoginApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public AllTariffsNoLoginPresenter get() {
    // Arguments are evaluated left to right: disposables, the no-login API, shared preferences,
    // then the multi-account DAO. A provider that throws stops the chain before the module runs.
    return provideAllTariffsNoLoginPresenter(module, disposablesProvider.get(), homeNoLoginApiProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get());
  }

  // The private constructor leaves this as the way to create the factory. Arguments are stored
  // without any null check.
  public static PresenterModule_ProvideAllTariffsNoLoginPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeNoLoginApi> homeNoLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new PresenterModule_ProvideAllTariffsNoLoginPresenterFactory(module, disposablesProvider, homeNoLoginApiProvider, sharedPreferencesProvider, multiAccountDaoProvider);
  }

  // Callable directly with ready instances, skipping Providers entirely. The parameter order
  // mirrors the module method.
  public static AllTariffsNoLoginPresenter provideAllTariffsNoLoginPresenter(PresenterModule instance,
      CompositeDisposable disposables, HomeNoLoginApi homeNoLoginApi,
      SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    // Callers therefore never see a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAllTariffsNoLoginPresenter(disposables, homeNoLoginApi, sharedPreferences, multiAccountDao));
  }
}
