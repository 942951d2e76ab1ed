/*
 * Completes a SuccessESimPresenterImpl by setting its sharedPreferences and disposables fields
 * from two providers. injectMembers sets the preferences first and the disposable container
 * second. Each of the two static inject methods writes one field and can be called on its own with
 * a value already obtained.
 */
package com.cysania.alrarel2.ui.esim.install;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SuccessESimPresenterImpl_MembersInjector implements MembersInjector<SuccessESimPresenterImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies the RxJava CompositeDisposable that the presenter stores in its disposables field;
   * whether instances are shared depends on the binding.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  public SuccessESimPresenterImpl_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<SuccessESimPresenterImpl> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new SuccessESimPresenterImpl_MembersInjector(sharedPreferencesProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(SuccessESimPresenterImpl instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  public static void injectDisposables(SuccessESimPresenterImpl instance,
      CompositeDisposable disposables) {
    // Overwrites any container that was set earlier.
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(SuccessESimPresenterImpl instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
