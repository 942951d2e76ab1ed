/*
 * Sets the three dependency fields of a WidgetAddingPresenter. injectMembers reads the providers
 * captured at construction, making one get call per field in declaration order. Each value is
 * written into the presenter through a static setter that assigns the field directly.
 */
package com.cysania.alrarel2.mvp.presenter.widget;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetAddingPresenter_MembersInjector implements MembersInjector<WidgetAddingPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  public WidgetAddingPresenter_MembersInjector(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public void injectMembers(WidgetAddingPresenter instance) {
    // The disposables, preferences and account API are fetched and assigned one after another; if
    // a provider's get throws, the fields assigned before it keep their new values and the rest
    // stay unchanged.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
  }

  public static MembersInjector<WidgetAddingPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider) {
    return new WidgetAddingPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, accountApiProvider);
  }

  public static void injectDisposables(WidgetAddingPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(WidgetAddingPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  // Like the other static setters, this writes the field with no null check on the value, so a
  // null AccountApi is stored as is.
  public static void injectAccountApi(WidgetAddingPresenter instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }
}
