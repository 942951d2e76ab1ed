/*
 * Creates WidgetAddingPresenter instances for Dagger from providers of a CompositeDisposable,
 * shared preferences and the AccountApi client. create wraps the three providers, get resolves
 * them, and newInstance forwards the values to the presenter constructor.
 */
package com.cysania.alrarel2.mvp.presenter.widget;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetAddingPresenter_Factory implements Factory<WidgetAddingPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  /**
   * The three providers are kept unresolved here; nothing is fetched until get is called.
   */
  private WidgetAddingPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public WidgetAddingPresenter get() {
    // Every call resolves all three providers and returns a separate presenter, so two get calls
    // never share the presenter object itself, even if the injected values are shared.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), accountApiProvider.get());
  }

  public static WidgetAddingPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider) {
    return new WidgetAddingPresenter_Factory(disposablesProvider, sharedPreferencesProvider, accountApiProvider);
  }

  /**
   * Lets a caller skip the providers and pass values directly, in the same order the presenter
   * constructor expects.
   */
  public static WidgetAddingPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, AccountApi accountApi) {
    return new WidgetAddingPresenter(disposables, sharedPreferences, accountApi);
  }
}
