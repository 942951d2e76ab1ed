/*
 * Dagger members injector that sets the presenter field of InfoFragment. create() wraps a provider
 * of InfoPresenterImpl. injectMembers() takes one presenter from that provider and passes it to
 * the static injectPresenter(), which assigns the field directly. Because of this direct write,
 * the field must stay visible to this package.
 */
package com.cysania.alrarel2.ui.esim.info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<InfoPresenterImpl> presenterProvider;

  private InfoFragment_MembersInjector(Provider<InfoPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<InfoPresenterImpl> presenterProvider) {
    return new InfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // The provider is asked again on every injection, so whether fragments share a presenter
    // depends on the provider's binding and not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.esim.info.InfoFragment.presenter")
  public static void injectPresenter(InfoFragment instance, InfoPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
