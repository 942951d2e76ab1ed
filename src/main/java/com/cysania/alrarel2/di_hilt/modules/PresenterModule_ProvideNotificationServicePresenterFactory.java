/*
 * Assembles a NotificationServicePresenter from seven dependencies by delegating to
 * PresenterModule: disposables, preferences, a NotificationManagerCompat, a RoomDao, a
 * LocalBroadcastManager, an AccountApi and a PushRepository. The factory stores the module and
 * seven Providers and resolves none of them until it is asked for a presenter. get() then takes
 * one value from each Provider, in the order the module method declares its parameters, and hands
 * them to the static provideNotificationServicePresenter. That method calls the module and rejects
 * a null result with a NullPointerException. Adding or removing a dependency means changing the
 * fields, the constructor, create, get and the static helper in step.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.ui.notification.NotificationServicePresenter;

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
public final class PresenterModule_ProvideNotificationServicePresenterFactory implements Factory<NotificationServicePresenter> {
  // This module receives all seven resolved values on each get(); it is the only place where the
  // presenter is actually built.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  // Private constructor; create forwards its arguments here unchanged and in the same order, and
  // none of the seven Providers is queried yet.
  private PresenterModule_ProvideNotificationServicePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<RoomDao> roomDaoProvider, Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.module = module;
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
    // All seven Providers are queried on every call, left to right, before the module runs. A
    // failure in any one of them aborts the call before a presenter exists, and no presenter is
    // cached between calls.
    return provideNotificationServicePresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), notificationManagerProvider.get(), roomDaoProvider.get(), broadcastManagerProvider.get(), accountApiProvider.get(), pushRepositoryProvider.get());
  }

  // This is the only public way to build the factory. Its parameter order has to match the private
  // constructor, and because the seven Provider types differ, a reordering mistake fails to
  // compile.
  public static PresenterModule_ProvideNotificationServicePresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<RoomDao> roomDaoProvider, Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new PresenterModule_ProvideNotificationServicePresenterFactory(module, disposablesProvider, sharedPreferencesProvider, notificationManagerProvider, roomDaoProvider, broadcastManagerProvider, accountApiProvider, pushRepositoryProvider);
  }

  public static NotificationServicePresenter provideNotificationServicePresenter(
      PresenterModule instance, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, NotificationManagerCompat notificationManager,
      RoomDao roomDao, LocalBroadcastManager broadcastManager, AccountApi accountApi,
      PushRepository pushRepository) {
    // Callers that have the seven values already can use this and skip the Providers;
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationServicePresenter(disposables, sharedPreferences, notificationManager, roomDao, broadcastManager, accountApi, pushRepository));
  }
}
