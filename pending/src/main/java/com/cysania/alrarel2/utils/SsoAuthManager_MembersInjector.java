/*
 * Sets an SsoAuthManager's sign-in API, disposable container and shared preferences fields from
 * three Providers. The constructor only stores the providers. injectMembers reads one value from
 * each provider and writes it through the matching static method. Callers that already hold a
 * value can call those static methods directly, and create builds the same injector as the
 * constructor.
 */
package com.cysania.alrarel2.utils;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SignInApi;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SsoAuthManager_MembersInjector implements MembersInjector<SsoAuthManager> {
  private final Provider<SignInApi> signInApiProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SsoAuthManager_MembersInjector(Provider<SignInApi> signInApiProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.signInApiProvider = signInApiProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(SsoAuthManager instance) {
    // Each get() runs again on every injection, so whether two managers share the same objects
    // depends on how each provider is scoped.
    injectSignInApi(instance, signInApiProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<SsoAuthManager> create(
      Provider<SignInApi> signInApiProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SsoAuthManager_MembersInjector(signInApiProvider, disposablesProvider, sharedPreferencesProvider);
  }

  /**
   * This writes the field directly, so Java requires the field to be visible to this package
   * rather than private.
   */
  public static void injectSignInApi(SsoAuthManager instance, SignInApi signInApi) {
    instance.signInApi = signInApi;
  }

  public static void injectDisposables(SsoAuthManager instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(SsoAuthManager instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
