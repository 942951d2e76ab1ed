/*
 * Assigns an AddingAccountFragment's presenter field: injectMembers fetches one presenter from the
 * stored provider and delegates to the static injectPresenter, which other callers can also use to
 * set the field directly.
 */
package com.cysania.alrarel2.ui.multiAccount.addingAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddingAccountFragment_MembersInjector implements MembersInjector<AddingAccountFragment> {
  private final Provider<AddingAccountPresenter> presenterProvider;

  private AddingAccountFragment_MembersInjector(Provider<AddingAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddingAccountFragment> create(
      Provider<AddingAccountPresenter> presenterProvider) {
    return new AddingAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddingAccountFragment instance) {
    // A new get() on each call, so injecting the same fragment twice may replace its presenter
    // with a different one, depending on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.multiAccount.addingAccount.AddingAccountFragment.presenter")
  public static void injectPresenter(AddingAccountFragment instance,
      AddingAccountPresenter presenter) {
    // Writes the field directly, so it must stay non-private and visible to this package; any
    // presenter already there is overwritten.
    instance.presenter = presenter;
  }
}
