/*
 * Sets a SupportFragment's presenter from one provider. create wraps the provider, and each
 * injectMembers call takes a value with get and passes it to the static setter injectPresenter.
 */
package com.cysania.alrarel2.ui.fragment.main;

import com.cysania.alrarel2.mvp.presenter.SupportPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {

  private final Provider<SupportPresenter> presenterProvider;

  private SupportFragment_MembersInjector(Provider<SupportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SupportFragment> create(
      Provider<SupportPresenter> presenterProvider) {
    return new SupportFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.main.SupportFragment.presenter")
  public static void injectPresenter(SupportFragment instance, SupportPresenter presenter) {
    // Plain assignment, so the field must be reachable from this package. The setter does no null
    // check and overwrites any earlier value.
    instance.presenter = presenter;
  }
}
