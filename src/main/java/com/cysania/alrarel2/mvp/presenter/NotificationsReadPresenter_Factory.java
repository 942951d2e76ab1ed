/*
 * Supplies NotificationsReadPresenter instances from three providers: the push repository, shared
 * preferences and a CompositeDisposable. create wraps the providers. get draws a value from each
 * and passes them through newInstance to the constructor, giving a new presenter per call.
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
public final class NotificationsReadPresenter_Factory implements Factory<NotificationsReadPresenter> {
  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private NotificationsReadPresenter_Factory(Provider<PushRepository> pushRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public NotificationsReadPresenter get() {
    // Providers are queried at every call, not once at creation, so whatever a provider returns on
    // each call, fresh or shared, reaches the presenter unchanged.
    return newInstance(pushRepositoryProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get());
  }

  public static NotificationsReadPresenter_Factory create(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new NotificationsReadPresenter_Factory(pushRepositoryProvider, sharedPreferencesProvider, disposablesProvider);
  }

  // Direct construction path that get also uses; the argument order of push repository,
  // preferences and disposables mirrors the constructor.
  public static NotificationsReadPresenter newInstance(PushRepository pushRepository,
      SharedPreferences sharedPreferences, CompositeDisposable disposables) {
    return new NotificationsReadPresenter(pushRepository, sharedPreferences, disposables);
  }
}
