/*
 * Produces a WidgetAddingPresenter from a CompositeDisposable, SharedPreferences and AccountApi,
 * each pulled from its provider when get() is called. It calls
 * PresenterModule.provideWidgetAddingPresenter through a static helper that refuses a null result.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAddingPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideWidgetAddingPresenterFactory implements Factory<WidgetAddingPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  /**
   * Assigns the module and the three providers; they are final and never reassigned.
   */
  public PresenterModule_ProvideWidgetAddingPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AccountApi> accountApiProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public WidgetAddingPresenter get() {
    // Resolves the three providers in declared order on each call and delegates to the static
    // helper.
    return provideWidgetAddingPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), accountApiProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static PresenterModule_ProvideWidgetAddingPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AccountApi> accountApiProvider) {
    return new PresenterModule_ProvideWidgetAddingPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, accountApiProvider);
  }

  /**
   * Throws a NullPointerException with the message below when the module returns null; otherwise
   * returns the module's presenter unchanged.
   */
  public static WidgetAddingPresenter provideWidgetAddingPresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences, AccountApi accountApi) {
    return Preconditions.checkNotNull(instance.provideWidgetAddingPresenter(disposables, sharedPreferences, accountApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
