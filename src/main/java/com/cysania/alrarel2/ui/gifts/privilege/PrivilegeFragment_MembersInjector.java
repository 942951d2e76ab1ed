/*
 * Sets the presenter field of a PrivilegeFragment from a Provider of PrivilegePresenter. create
 * wraps the provider. On each call, injectMembers asks the provider for an instance and hands it
 * to injectPresenter, which writes the field directly.
 */
package com.cysania.alrarel2.ui.gifts.privilege;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PrivilegeFragment_MembersInjector implements MembersInjector<PrivilegeFragment> {
  private final Provider<PrivilegePresenter> presenterProvider;

  private PrivilegeFragment_MembersInjector(Provider<PrivilegePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivilegeFragment> create(
      Provider<PrivilegePresenter> presenterProvider) {
    return new PrivilegeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivilegeFragment instance) {
    // get() runs once per injection. Whether repeated injections receive the same presenter
    // depends on how the provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.gifts.privilege.PrivilegeFragment.presenter")
  public static void injectPresenter(PrivilegeFragment instance, PrivilegePresenter presenter) {
    instance.presenter = presenter;
  }
}
