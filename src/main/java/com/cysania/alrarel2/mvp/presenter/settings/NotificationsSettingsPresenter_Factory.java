/*
 * Builds NotificationsSettingsPresenter objects from a push repository provider, a disposables
 * provider and a preferences provider. create() stores the three providers. Every get() reads each
 * one and constructs a new presenter, and newInstance() takes the three values directly.
 */
package com.cysania.alrarel2.mvp.presenter.settings;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.push.PushRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsSettingsPresenter_Factory implements Factory<NotificationsSettingsPresenter> {
  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The push repository is the first parameter, unlike the other factories here, which start with
   * disposables or preferences; the argument order follows the presenter's constructor.
   */
  private NotificationsSettingsPresenter_Factory(Provider<PushRepository> pushRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call reads the three providers in the order repository, disposables, preferences, and
   * returns a separate presenter.
   */
  @Override
  public NotificationsSettingsPresenter get() {
    return new NotificationsSettingsPresenter(pushRepositoryProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static NotificationsSettingsPresenter_Factory create(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationsSettingsPresenter_Factory(pushRepositoryProvider, disposablesProvider, sharedPreferencesProvider);
  }

  /**
   * Skips the providers and builds the presenter from values the caller already has.
   */
  public static NotificationsSettingsPresenter newInstance(PushRepository pushRepository,
      CompositeDisposable disposables, SharedPreferences sharedPreferences) {
    return new NotificationsSettingsPresenter(pushRepository, disposables, sharedPreferences);
  }
}
