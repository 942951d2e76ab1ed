/*
 * Builds MainPresenter instances from six Providers: disposables, the multi-account DAO,
 * SharedPreferences, RoomDao, a LocalBroadcastManager and ReferralApi. create() only stores the
 * providers. Each call to get() resolves all six, in constructor order, and passes them to
 * newInstance, which calls new MainPresenter. Each call therefore yields a separate presenter,
 * though the dependencies it receives may be shared if their providers return the same object.
 */
package com.cysania.alrarel2.mvp.presenter.main;

import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cysania.alrarel2.mvp.model.network.api.ReferralApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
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
    "rawtypes"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  // The six provider fields are assigned once and then only read in get(). They are the factory's
  // entire state, which is why get() can be called repeatedly with the same behaviour.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<ReferralApi> referralApiProvider;

  // Private so that factories come only from create(). A null provider is accepted here and
  // surfaces only when get() calls it.
  private MainPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDao> roomDaoProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<ReferralApi> referralApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.referralApiProvider = referralApiProvider;
  }

  @Override
  public MainPresenter get() {
    // Calls every provider once per invocation, in this order. If, say, referralApiProvider
    // throws, the five earlier providers have already been queried but no presenter is returned.
    return newInstance(disposablesProvider.get(), multiAccountDaoProvider.get(), sharedPreferencesProvider.get(), roomDaoProvider.get(), broadcastManagerProvider.get(), referralApiProvider.get());
  }

  // Builds the factory without resolving any dependency.
  public static MainPresenter_Factory create(Provider<CompositeDisposable> disposablesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDao> roomDaoProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<ReferralApi> referralApiProvider) {
    return new MainPresenter_Factory(disposablesProvider, multiAccountDaoProvider, sharedPreferencesProvider, roomDaoProvider, broadcastManagerProvider, referralApiProvider);
  }

  // Creates the presenter from supplied instances with no provider involved. The parameter order
  // (disposables, multiAccountDao, sharedPreferences, roomDao, broadcastManager, referralApi) is
  // the order the MainPresenter constructor takes.
  public static MainPresenter newInstance(CompositeDisposable disposables,
      RoomDaoMultiAccount multiAccountDao, SharedPreferences sharedPreferences, RoomDao roomDao,
      LocalBroadcastManager broadcastManager, ReferralApi referralApi) {
    return new MainPresenter(disposables, multiAccountDao, sharedPreferences, roomDao, broadcastManager, referralApi);
  }
}
