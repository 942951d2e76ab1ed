/*
 * Fills the eight injected fields of a PushMessagingService from Dagger providers. create wraps
 * the providers in an injector, and injectMembers pulls one value from each provider and hands it
 * to the matching static setter. Each setter writes straight into the service's field. Because the
 * setters assign fields directly from this package, those fields on PushMessagingService cannot be
 * private.
 */
package com.cysania.alrarel2.data.push;

import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics;
import com.cysania.alrarel2.mvp.model.network.api.PushApi;
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  // There is one provider per target field, kept for the injector's lifetime; get is called on
  // each only when injectMembers runs, not at construction.
  private final Provider<PushApi> pushApiProvider;

  private final Provider<RoomDaoMultiAccount> roomDaoMultiAccountProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<AlrarelAnalytics> analyticsProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  // The constructor is private, so create is the only way to build the injector; it only stores
  // the providers and resolves none of them.
  private PushMessagingService_MembersInjector(Provider<PushApi> pushApiProvider,
      Provider<RoomDaoMultiAccount> roomDaoMultiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AlrarelAnalytics> analyticsProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.pushApiProvider = pushApiProvider;
    this.roomDaoMultiAccountProvider = roomDaoMultiAccountProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  // Takes the providers in field order; every provider has a distinct type, so a swapped argument
  // fails to compile.
  public static MembersInjector<PushMessagingService> create(Provider<PushApi> pushApiProvider,
      Provider<RoomDaoMultiAccount> roomDaoMultiAccountProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AlrarelAnalytics> analyticsProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new PushMessagingService_MembersInjector(pushApiProvider, roomDaoMultiAccountProvider, sharedPreferencesProvider, disposablesProvider, notificationManagerProvider, broadcastManagerProvider, analyticsProvider, pushRepositoryProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    // Each provider's get runs once per call, in declaration order; if one throws, the fields
    // before it stay set and the rest keep their old values. Whether get returns a shared or a new
    // object depends on the binding's scope in the component, not on this class, so two services
    // may or may not share, for example, the CompositeDisposable.
    injectPushApi(instance, pushApiProvider.get());
    injectRoomDaoMultiAccount(instance, roomDaoMultiAccountProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  // @InjectedFieldSignature records the fully qualified field each setter writes. The setters are
  // public static so a single field can be set without building an injector.
  @InjectedFieldSignature("com.cysania.alrarel2.data.push.PushMessagingService.pushApi")
  public static void injectPushApi(PushMessagingService instance, PushApi pushApi) {
    // This is a plain assignment with no null check, so a null from the provider is stored as is
    // and any earlier value is overwritten.
    instance.pushApi = pushApi;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.data.push.PushMessagingService.roomDaoMultiAccount")
  public static void injectRoomDaoMultiAccount(PushMessagingService instance,
      RoomDaoMultiAccount roomDaoMultiAccount) {
    instance.roomDaoMultiAccount = roomDaoMultiAccount;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.data.push.PushMessagingService.sharedPreferences")
  public static void injectSharedPreferences(PushMessagingService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.data.push.PushMessagingService.disposables")
  public static void injectDisposables(PushMessagingService instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.data.push.PushMessagingService.notificationManager")
  public static void injectNotificationManager(PushMessagingService instance,
      NotificationManagerCompat notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.data.push.PushMessagingService.broadcastManager")
  public static void injectBroadcastManager(PushMessagingService instance,
      LocalBroadcastManager broadcastManager) {
    instance.broadcastManager = broadcastManager;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.data.push.PushMessagingService.analytics")
  public static void injectAnalytics(PushMessagingService instance, AlrarelAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.data.push.PushMessagingService.pushRepository")
  public static void injectPushRepository(PushMessagingService instance,
      PushRepository pushRepository) {
    // This is the last field in injectMembers order, so it is left unset if any earlier provider
    // fails.
    instance.pushRepository = pushRepository;
  }
}
