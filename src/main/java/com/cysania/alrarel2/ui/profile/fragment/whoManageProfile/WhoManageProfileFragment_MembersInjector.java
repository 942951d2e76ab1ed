/*
 * Sets the presenter field of a WhoManageProfileFragment. create wraps a presenter provider.
 * injectMembers asks that provider for a presenter and hands it to the static injectPresenter,
 * which assigns it to the fragment.
 */
package com.cysania.alrarel2.ui.profile.fragment.whoManageProfile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhoManageProfileFragment_MembersInjector implements MembersInjector<WhoManageProfileFragment> {
  private final Provider<WhoManageProfilePresenter> presenterProvider;

  private WhoManageProfileFragment_MembersInjector(
      Provider<WhoManageProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WhoManageProfileFragment> create(
      Provider<WhoManageProfilePresenter> presenterProvider) {
    return new WhoManageProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WhoManageProfileFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter is decided by
    // the provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.profile.fragment.whoManageProfile.WhoManageProfileFragment.presenter")
  public static void injectPresenter(WhoManageProfileFragment instance,
      WhoManageProfilePresenter presenter) {
    // The field is assigned directly from another class, so presenter must stay non-private and
    // visible within this package.
    instance.presenter = presenter;
  }
}
