/*
 * Builds MainPresenter objects by passing six dependencies to
 * PresenterModule.provideMainPresenter: disposables, a multi-account DAO, preferences, a RoomDao,
 * a LocalBroadcastManager and a ReferralApi. create captures the module and one provider per
 * dependency. Each get() resolves all six in that order and routes them through the static
 * provideMainPresenter, which invokes the module and rejects null. The static method also allows a
 * direct call with ready-made values, skipping the providers entirely.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cysania.alrarel2.mvp.model.network.api.ReferralApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.presenter.main.MainPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Marked with Dagger's Reusable scope. The factory stores no presenter, so any sharing of
 * instances depends on the code holding this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Module that performs the actual construction. Every get() calls into it, and nothing here
   * changes its state.
   */
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<ReferralApi> referralApiProvider;

  /**
   * Only create reaches this constructor. It keeps the six providers unresolved, so building the
   * factory does not touch the database, broadcast manager or network API.
   */
  private PresenterModule_ProvideMainPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDao> roomDaoProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<ReferralApi> referralApiProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.referralApiProvider = referralApiProvider;
  }

  @Override
  public MainPresenter get() {
    // Providers are evaluated left to right. A failure resolving, say, the RoomDao stops the call
    // before the broadcast manager and referral API are requested.
    return provideMainPresenter(module, disposablesProvider.get(), multiAccountDaoProvider.get(), sharedPreferencesProvider.get(), roomDaoProvider.get(), broadcastManagerProvider.get(), referralApiProvider.get());
  }

  public static PresenterModule_ProvideMainPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDao> roomDaoProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<ReferralApi> referralApiProvider) {
    return new PresenterModule_ProvideMainPresenterFactory(module, disposablesProvider, multiAccountDaoProvider, sharedPreferencesProvider, roomDaoProvider, broadcastManagerProvider, referralApiProvider);
  }

  public static MainPresenter provideMainPresenter(PresenterModule instance,
      CompositeDisposable disposables, RoomDaoMultiAccount multiAccountDao,
      SharedPreferences sharedPreferences, RoomDao roomDao,
      LocalBroadcastManager broadcastManager, ReferralApi referralApi) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainPresenter(disposables, multiAccountDao, sharedPreferences, roomDao, broadcastManager, referralApi));
  }
}
