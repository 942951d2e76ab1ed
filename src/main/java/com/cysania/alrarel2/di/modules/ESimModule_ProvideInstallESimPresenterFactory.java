/*
 * Supplies a SuccessESimPresenterImpl from ESimModule.provideInstallESimPresenter, which takes no
 * arguments here. Every get() asks the module again, so callers share one presenter only if the
 * module itself returns the same object. A null result is rejected.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.ui.esim.install.SuccessESimPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ESimModule_ProvideInstallESimPresenterFactory implements Factory<SuccessESimPresenterImpl> {
  private final ESimModule module;

  public ESimModule_ProvideInstallESimPresenterFactory(ESimModule module) {
    this.module = module;
  }

  @Override
  public SuccessESimPresenterImpl get() {
    return provideInstallESimPresenter(module);
  }

  public static ESimModule_ProvideInstallESimPresenterFactory create(ESimModule module) {
    return new ESimModule_ProvideInstallESimPresenterFactory(module);
  }

  /**
   * Static form of the lookup. A null presenter throws NullPointerException.
   */
  public static SuccessESimPresenterImpl provideInstallESimPresenter(ESimModule instance) {
    return Preconditions.checkNotNull(instance.provideInstallESimPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
