/*
 * Supplies a MainPresenter with six dependencies: SharedPreferences, a CompositeDisposable, a
 * RoomDaoMultiAccount, a RoomDao, a LocalBroadcastManager and an UpdateAppApi. The constructor and
 * create keep one Provider for each. injectMembers asks every provider for a value and hands it to
 * the matching static method, which writes the presenter's field directly. The same parameter
 * order is used in the constructor, create and injectMembers, and positional callers have to keep
 * to it.
 */
package com.cysania.alrarel2.mvp.presenter.main;

import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    /**
     * SharedPreferences comes first here, while HomeNoLoginPresenter_MembersInjector in this
     * package starts with disposables, so the two injectors' argument lists do not line up.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

    private final Provider<RoomDao> roomDaoProvider;

    private final Provider<LocalBroadcastManager> broadcastManagerProvider;
    /**
     * Last in every parameter list; the constructor, create and injectMembers all take it in that
     * position.
     */
    private final Provider<UpdateAppApi> updateAppApiProvider;

    public MainPresenter_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider,
                                         Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<RoomDao> roomDaoProvider,
                                         Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<UpdateAppApi> updateAppApiProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.disposablesProvider = disposablesProvider;
        this.multiAccountDaoProvider = multiAccountDaoProvider;
        this.roomDaoProvider = roomDaoProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.updateAppApiProvider = updateAppApiProvider;
    }

    /**
     * Fetches and assigns one dependency at a time, from sharedPreferences through updateAppApi;
     * if a get() call throws, only the fields before it have been set.
     */
    @Override
    public void injectMembers(MainPresenter instance) {
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectDisposables(instance, disposablesProvider.get());
        injectMultiAccountDao(instance, multiAccountDaoProvider.get());
        injectRoomDao(instance, roomDaoProvider.get());
        injectBroadcastManager(instance, broadcastManagerProvider.get());
        injectUpdateAppApi(instance, updateAppApiProvider.get());
    }

    /**
     * Returns a new injector on each call and does not cache or share instances between calls.
     */
    public static MembersInjector<MainPresenter> create(Provider<SharedPreferences> sharedPreferencesProvider,
                                                        Provider<CompositeDisposable> disposablesProvider,
                                                        Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
                                                        Provider<RoomDao> roomDaoProvider,
                                                        Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<UpdateAppApi> updateAppApiProvider) {
        return new MainPresenter_MembersInjector(sharedPreferencesProvider, disposablesProvider,
                multiAccountDaoProvider, roomDaoProvider, broadcastManagerProvider, updateAppApiProvider);
    }

    public static void injectSharedPreferences(MainPresenter instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectDisposables(MainPresenter instance, CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    public static void injectMultiAccountDao(MainPresenter instance, RoomDaoMultiAccount multiAccountDao) {
        instance.multiAccountDao = multiAccountDao;
    }

    /**
     * RoomDao and RoomDaoMultiAccount are separate fields with separate providers, so each can be
     * swapped independently through its own setter.
     */
    public static void injectRoomDao(MainPresenter instance, RoomDao roomDao) {
      instance.roomDao = roomDao;
    }

    /**
     * Stores whatever LocalBroadcastManager the provider gives, without registering or
     * unregistering anything.
     */
    public static void injectBroadcastManager(MainPresenter instance, LocalBroadcastManager broadcastManager) {
        instance.broadcastManager = broadcastManager;
    }
    public static void injectUpdateAppApi(MainPresenter instance, UpdateAppApi updateAppApi) {
        instance.updateAppApi = updateAppApi;
    }

}
