/*
 * Fills the injected fields of a SuccessESimFragment from two providers. The shared eSim presenter
 * is set through ESimFragment_MembersInjector, and the fragment's own SuccessESimPresenterImpl is
 * then assigned to its presenter field.
 */
package com.cysania.alrarel2.ui.esim.install;

import com.cysania.alrarel2.ui.esim.ESimFragment_MembersInjector;
import com.cysania.alrarel2.ui.esim.ESimPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessESimFragment_MembersInjector implements MembersInjector<SuccessESimFragment> {
  private final Provider<ESimPresenterImpl> eSimPresenterProvider;

  private final Provider<SuccessESimPresenterImpl> presenterProvider;

  public SuccessESimFragment_MembersInjector(Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<SuccessESimPresenterImpl> presenterProvider) {
    this.eSimPresenterProvider = eSimPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuccessESimFragment> create(
      Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<SuccessESimPresenterImpl> presenterProvider) {
    return new SuccessESimFragment_MembersInjector(eSimPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SuccessESimFragment instance) {
    // The inherited presenter field is set first, through the base fragment's injector, and the
    // subclass field second. Each get() call returns a new or a shared instance, depending on how
    // the provider is bound.
    ESimFragment_MembersInjector.injectESimPresenter(instance, eSimPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. Because it writes the field
   * directly, that field must not be private.
   */
  public static void injectPresenter(SuccessESimFragment instance,
      SuccessESimPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
