/*
 * Builds NotificationServicePresenter instances for Dagger from seven providers covering
 * preferences, notifications, storage, broadcasts, the account API and push handling. create only
 * stores the providers without calling them. Each get pulls one value from every provider and
 * passes all seven to newInstance, the one place the presenter constructor is called. Code that
 * already holds the dependencies can call newInstance directly and skip the providers.
 */
package com.cysania.alrarel2.ui.notification;

import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationServicePresenter_Factory implements Factory<NotificationServicePresenter> {
  // Providers are kept unresolved, so no dependency is created until get runs, and every get asks
  // each provider again.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  // Private so instances come only from create; it does not check its arguments, so a null
  // provider fails only when get calls it.
  private NotificationServicePresenter_Factory(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<RoomDao> roomDaoProvider, Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AccountApi> accountApiProvider, Provider<PushRepository> pushRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.accountApiProvider = accountApiProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public NotificationServicePresenter get() {
    // The seven get calls run left to right in constructor parameter order; if one throws, the
    // later providers are not called and no presenter is built.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), notificationManagerProvider.get(), roomDaoProvider.get(), broadcastManagerProvider.get(), accountApiProvider.get(), pushRepositoryProvider.get());
  }

  public static NotificationServicePresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<RoomDao> roomDaoProvider, Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AccountApi> accountApiProvider, Provider<PushRepository> pushRepositoryProvider) {
    return new NotificationServicePresenter_Factory(disposablesProvider, sharedPreferencesProvider, notificationManagerProvider, roomDaoProvider, broadcastManagerProvider, accountApiProvider, pushRepositoryProvider);
  }

  // Used by both get and direct callers, so a change to the presenter's constructor needs updates
  // only here, in the fields and in create.
  public static NotificationServicePresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, NotificationManagerCompat notificationManager,
      RoomDao roomDao, LocalBroadcastManager broadcastManager, AccountApi accountApi,
      PushRepository pushRepository) {
    return new NotificationServicePresenter(disposables, sharedPreferences, notificationManager, roomDao, broadcastManager, accountApi, pushRepository);
  }
}
