/*
 * Supplies MessageRatingPresenter objects by fetching a CompositeDisposable and SharedPreferences
 * from their providers at each get() call and passing them to
 * PresenterModule.provideMessageRatingPresenter. The static helper does the actual module call and
 * the null check.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.presenter.MessageRatingPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMessageRatingPresenterFactory implements Factory<MessageRatingPresenter> {
  private final PresenterModule module;

  /**
   * Held unresolved. Its get() runs only when a presenter is requested.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PresenterModule_ProvideMessageRatingPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MessageRatingPresenter get() {
    // Two provider lookups per call, then delegation. Repeated calls repeat both lookups and the
    // module call.
    return provideMessageRatingPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideMessageRatingPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideMessageRatingPresenterFactory(module, disposablesProvider, sharedPreferencesProvider);
  }

  public static MessageRatingPresenter provideMessageRatingPresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences) {
    // If provideMessageRatingPresenter returns null, this throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(instance.provideMessageRatingPresenter(disposables, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
