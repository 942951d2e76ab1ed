/*
 * Creates NotificationsUnreadPresenter objects with the same three dependencies, in the same
 * order, as the read-notifications factory: push repository, shared preferences and
 * CompositeDisposable. get resolves each provider at call time and forwards the values to
 * newInstance, so each request yields a separate presenter.
 */
package com.cysania.alrarel2.mvp.presenter;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsUnreadPresenter_Factory implements Factory<NotificationsUnreadPresenter> {
  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  // Only create reaches this constructor; it stores the three providers as they are and leaves
  // resolving them to get.
  private NotificationsUnreadPresenter_Factory(Provider<PushRepository> pushRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public NotificationsUnreadPresenter get() {
    // Whether each presenter gets its own CompositeDisposable depends on what the disposables
    // provider returns per call, not on anything decided here.
    return newInstance(pushRepositoryProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get());
  }

  public static NotificationsUnreadPresenter_Factory create(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new NotificationsUnreadPresenter_Factory(pushRepositoryProvider, sharedPreferencesProvider, disposablesProvider);
  }

  // Bypasses the providers entirely, for callers that hold ready instances; keep its parameters
  // aligned with the presenter constructor.
  public static NotificationsUnreadPresenter newInstance(PushRepository pushRepository,
      SharedPreferences sharedPreferences, CompositeDisposable disposables) {
    return new NotificationsUnreadPresenter(pushRepository, sharedPreferences, disposables);
  }
}
