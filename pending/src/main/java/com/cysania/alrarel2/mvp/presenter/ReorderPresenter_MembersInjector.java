/*
 * Dagger member injector for ReorderPresenter. It keeps four providers (disposables, preferences,
 * WebApi and ServicesRepository) and, in injectMembers, gets one value from each and assigns it to
 * the matching presenter field through the static inject methods. create is a static wrapper
 * around the constructor taking the same providers in the same order.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.network.api.WebApi;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ReorderPresenter_MembersInjector implements MembersInjector<ReorderPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WebApi> apiProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  public ReorderPresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> apiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiProvider = apiProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  /**
   * Each of the four providers is called once per injection, in the order disposables,
   * preferences, api, repository.
   */
  @Override
  public void injectMembers(ReorderPresenter instance) {
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectApi(instance, apiProvider.get());
    injectServicesRepository(instance, servicesRepositoryProvider.get());
  }

  public static MembersInjector<ReorderPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> apiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new ReorderPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, apiProvider, servicesRepositoryProvider);
  }

  public static void injectDisposables(ReorderPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(ReorderPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Sets the presenter's field named api to the given WebApi as it is.
   */
  public static void injectApi(ReorderPresenter instance, WebApi api) {
    instance.api = api;
  }

  /**
   * Stores the repository reference on the presenter; calling this again overwrites the earlier
   * one.
   */
  public static void injectServicesRepository(ReorderPresenter instance,
      ServicesRepository servicesRepository) {
    instance.servicesRepository = servicesRepository;
  }
}
