/*
 * Builds ControlLimitSettingsPresenter instances from two providers, one for a CompositeDisposable
 * and one for an Android Context. Every get call reads both providers and passes the results to
 * newInstance, which invokes the presenter's constructor. Whether successive presenters share the
 * same disposables or context depends only on how those providers are bound.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitSettings;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ControlLimitSettingsPresenter_Factory implements Factory<ControlLimitSettingsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<Context> contextProvider;

  public ControlLimitSettingsPresenter_Factory(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<Context> contextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ControlLimitSettingsPresenter get() {
    // The providers are read on each request, disposables before context, matching the
    // constructor's parameter order.
    return newInstance(disposablesProvider.get(), contextProvider.get());
  }

  public static ControlLimitSettingsPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<Context> contextProvider) {
    return new ControlLimitSettingsPresenter_Factory(disposablesProvider, contextProvider);
  }

  public static ControlLimitSettingsPresenter newInstance(CompositeDisposable disposables,
      Context context) {
    return new ControlLimitSettingsPresenter(disposables, context);
  }
}
