/*
 * Supplies MainPresenter objects, the widest wiring among these presenter factories. It pulls six
 * dependencies: a CompositeDisposable, the multi-account DAO, SharedPreferences, RoomDao, a
 * LocalBroadcastManager and ReferralApi. These are passed to PresenterModule.provideMainPresenter
 * in exactly that order. The constructor and create() store the providers without touching them,
 * and get() resolves all six each time it is called. The static provideMainPresenter is the shared
 * end point that calls the module and rejects a null result.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.cysania.alrarel2.mvp.model.network.api.ReferralApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.presenter.main.MainPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Field, constructor, create and static parameter order must all stay aligned with the module
 * method. The six providers have distinct types, so a mismatch shows up as a type error rather
 * than a silent swap.
 */
public final class PresenterModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDao> roomDaoProvider;

  /**
   * Unlike the others this provider supplies a broadcast manager, which the presenter can use for
   * in-app broadcasts.
   */
  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<ReferralApi> referralApiProvider;

  public PresenterModule_ProvideMainPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDao> roomDaoProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<ReferralApi> referralApiProvider) {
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
    // All six providers are invoked on each call, in argument order. If any provider throws, the
    // module method is never reached and no presenter is built.
    return provideMainPresenter(module, disposablesProvider.get(), multiAccountDaoProvider.get(), sharedPreferencesProvider.get(), roomDaoProvider.get(), broadcastManagerProvider.get(), referralApiProvider.get());
  }

  public static PresenterModule_ProvideMainPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDao> roomDaoProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<ReferralApi> referralApiProvider) {
    return new PresenterModule_ProvideMainPresenterFactory(module, disposablesProvider, multiAccountDaoProvider, sharedPreferencesProvider, roomDaoProvider, broadcastManagerProvider, referralApiProvider);
  }

  public static MainPresenter provideMainPresenter(PresenterModule instance, CompositeDisposable disposables, RoomDaoMultiAccount multiAccountDao, SharedPreferences sharedPreferences, RoomDao roomDao, LocalBroadcastManager broadcastManager, ReferralApi referralApi) {
    // The module result is checked for null, and a null becomes a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideMainPresenter(disposables, multiAccountDao, sharedPreferences, roomDao, broadcastManager, referralApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
