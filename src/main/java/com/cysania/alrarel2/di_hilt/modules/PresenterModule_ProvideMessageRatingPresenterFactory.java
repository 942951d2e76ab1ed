/*
 * Supplies MessageRatingPresenter objects by passing a CompositeDisposable and a
 * SharedPreferences, both resolved from providers on each get(), to
 * PresenterModule.provideMessageRatingPresenter. The result goes through the static
 * provideMessageRatingPresenter, which rejects null.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.presenter.MessageRatingPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Recorded with Dagger's Reusable scope. Within this class there is no caching, and each get()
 * reaches the module.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideMessageRatingPresenterFactory implements Factory<MessageRatingPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideMessageRatingPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MessageRatingPresenter get() {
    // Disposables are fetched before preferences on every call. A throwing provider aborts the
    // call before the module is reached.
    return provideMessageRatingPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideMessageRatingPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideMessageRatingPresenterFactory(module, disposablesProvider, sharedPreferencesProvider);
  }

  public static MessageRatingPresenter provideMessageRatingPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences) {
    // A null return from the module triggers a NullPointerException here rather than being passed
    // on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageRatingPresenter(disposables, sharedPreferences));
  }
}
