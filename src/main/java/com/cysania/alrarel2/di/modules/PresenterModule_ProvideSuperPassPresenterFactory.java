/*
 * Supplies SuperPassPresenter objects by calling PresenterModule.provideSuperPassPresenter, which
 * takes no arguments, and rejecting a null result. It holds only the module and resolves no
 * dependencies.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.presenter.settings.SuperPassPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideSuperPassPresenterFactory implements Factory<SuperPassPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSuperPassPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SuperPassPresenter get() {
    // No providers are involved, so each call is just one module call plus the null check.
    return provideSuperPassPresenter(module);
  }

  public static PresenterModule_ProvideSuperPassPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideSuperPassPresenterFactory(module);
  }

  public static SuperPassPresenter provideSuperPassPresenter(PresenterModule instance) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSuperPassPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
