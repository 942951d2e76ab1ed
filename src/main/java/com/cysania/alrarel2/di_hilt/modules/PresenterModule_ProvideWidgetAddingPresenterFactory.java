/*
 * Produces a WidgetAddingPresenter from three dependencies, a CompositeDisposable,
 * SharedPreferences and AccountApi, by handing them to
 * PresenterModule.provideWidgetAddingPresenter. create wraps the module with the three providers.
 * get pulls a value from each and routes through the static provideWidgetAddingPresenter, which
 * checks that the result is not null.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAddingPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Recorded as dagger.Reusable, but get stores nothing, so repeated calls on this factory each
 * build through the module.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideWidgetAddingPresenterFactory implements Factory<WidgetAddingPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  private PresenterModule_ProvideWidgetAddingPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public WidgetAddingPresenter get() {
    // Each get asks the three providers once, in the order disposables, preferences, API, before
    // the module method runs.
    return provideWidgetAddingPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), accountApiProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private; the arguments are kept
   * without checking.
   */
  public static PresenterModule_ProvideWidgetAddingPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider) {
    return new PresenterModule_ProvideWidgetAddingPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, accountApiProvider);
  }

  public static WidgetAddingPresenter provideWidgetAddingPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      AccountApi accountApi) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetAddingPresenter(disposables, sharedPreferences, accountApi));
  }
}
