/*
 * Builds TurboServicePresenter for Dagger by handing a ServiceDescriptionApi and
 * SharedPreferences, pulled from their providers, to ActivityPresenterModule's provide method. The
 * constructor and static create only store the module and providers. The static provide method
 * holds the call and its null check, so it can be used with instances already at hand.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;
import com.cysania.alrarel2.mvp.presenter.TurboServicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityPresenterModule_ProvideTurboServicePresenterFactory implements Factory<TurboServicePresenter> {
  private final ActivityPresenterModule module;

  private final Provider<ServiceDescriptionApi> serviceDetailApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActivityPresenterModule_ProvideTurboServicePresenterFactory(ActivityPresenterModule module,
      Provider<ServiceDescriptionApi> serviceDetailApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.serviceDetailApiProvider = serviceDetailApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Reads both providers on each call and keeps no result, so each call reaches the module method
   * again. The API comes first and preferences second, matching the module's parameter order.
   */
  @Override
  public TurboServicePresenter get() {
    return provideTurboServicePresenter(module, serviceDetailApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static ActivityPresenterModule_ProvideTurboServicePresenterFactory create(ActivityPresenterModule module,
      Provider<ServiceDescriptionApi> serviceDetailApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ActivityPresenterModule_ProvideTurboServicePresenterFactory(module, serviceDetailApiProvider, sharedPreferencesProvider);
  }

  public static TurboServicePresenter provideTurboServicePresenter(ActivityPresenterModule instance,
      ServiceDescriptionApi serviceDetailApi, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideTurboServicePresenter(serviceDetailApi, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
