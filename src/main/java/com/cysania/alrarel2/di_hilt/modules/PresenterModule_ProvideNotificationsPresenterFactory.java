/*
 * Builds a NotificationsSettingsPresenter from a PushRepository, a CompositeDisposable and
 * SharedPreferences, with PresenterModule doing the construction. The factory keeps the module and
 * three Providers unresolved. Each get() resolves them once and passes them through the static
 * provideNotificationsPresenter. That helper calls the module's method of the same name and throws
 * if the module returned null.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.push.PushRepository;
import com.cysania.alrarel2.mvp.presenter.settings.NotificationsSettingsPresenter;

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
public final class PresenterModule_ProvideNotificationsPresenterFactory implements Factory<NotificationsSettingsPresenter> {
  // Module whose provideNotificationsPresenter returns the settings presenter; get() calls it
  // again on every request.
  private final PresenterModule module;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Private, so factories come only from create; storing the Providers does not resolve them.
  private PresenterModule_ProvideNotificationsPresenterFactory(PresenterModule module,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationsSettingsPresenter get() {
    // Repository first, then disposables, then preferences, matching the module method's
    // parameters; each call re-resolves all three and keeps nothing.
    return provideNotificationsPresenter(module, pushRepositoryProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideNotificationsPresenterFactory create(PresenterModule module,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideNotificationsPresenterFactory(module, pushRepositoryProvider, disposablesProvider, sharedPreferencesProvider);
  }

  public static NotificationsSettingsPresenter provideNotificationsPresenter(
      PresenterModule instance, PushRepository pushRepository, CompositeDisposable disposables,
      SharedPreferences sharedPreferences) {
    // Takes values that are already resolved; checkNotNullFromProvides turns a null module result
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsPresenter(pushRepository, disposables, sharedPreferences));
  }
}
