/*
 * Sets the presenter field of a ControlLimitChangingNameFragment from a Dagger provider. create
 * wraps the provider in an injector, and injectMembers takes one presenter from it per call and
 * passes it to injectPresenter, which writes the field directly.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ControlLimitChangingNameFragment_MembersInjector implements MembersInjector<ControlLimitChangingNameFragment> {
  private final Provider<ControlLimitChangingNamePresenter> presenterProvider;

  private ControlLimitChangingNameFragment_MembersInjector(
      Provider<ControlLimitChangingNamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ControlLimitChangingNameFragment instance) {
    // get() runs on every injection, so whether two fragments share a presenter depends on the
    // provider's scoping, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ControlLimitChangingNameFragment> create(
      Provider<ControlLimitChangingNamePresenter> presenterProvider) {
    return new ControlLimitChangingNameFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName.ControlLimitChangingNameFragment.presenter")
  public static void injectPresenter(ControlLimitChangingNameFragment instance,
      ControlLimitChangingNamePresenter presenter) {
    // A direct field write, so the fragment's presenter field must stay visible to this package
    // and cannot be private.
    instance.presenter = presenter;
  }
}
