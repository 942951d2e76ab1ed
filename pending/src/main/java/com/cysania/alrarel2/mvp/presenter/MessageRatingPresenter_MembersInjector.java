/*
 * Dagger member injector for MessageRatingPresenter. It fills the presenter's disposables and
 * sharedPreferences fields from two providers whenever injectMembers is called.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MessageRatingPresenter_MembersInjector implements MembersInjector<MessageRatingPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MessageRatingPresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Values are fetched at this point rather than when the injector is built, once per presenter
   * injected.
   */
  @Override
  public void injectMembers(MessageRatingPresenter instance) {
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<MessageRatingPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MessageRatingPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider);
  }

  public static void injectDisposables(MessageRatingPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * Writes the field directly, so the presenter must expose it at package level or wider.
   */
  public static void injectSharedPreferences(MessageRatingPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
