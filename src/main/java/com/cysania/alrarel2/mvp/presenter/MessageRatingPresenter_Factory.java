/*
 * Supplies MessageRatingPresenter instances from two providers, a CompositeDisposable and
 * SharedPreferences. create stores them. Each get resolves both and passes them to newInstance,
 * which constructs a new presenter per call.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageRatingPresenter_Factory implements Factory<MessageRatingPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private MessageRatingPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MessageRatingPresenter get() {
    // Disposables are passed first and preferences second. This order must match the presenter
    // constructor, since newInstance forwards the values unchanged.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static MessageRatingPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MessageRatingPresenter_Factory(disposablesProvider, sharedPreferencesProvider);
  }

  // Lets callers construct the presenter without providers. Neither argument is checked for null.
  public static MessageRatingPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences) {
    return new MessageRatingPresenter(disposables, sharedPreferences);
  }
}
