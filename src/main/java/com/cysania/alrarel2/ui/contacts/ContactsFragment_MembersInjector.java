/*
 * Fills the presenter field of a ContactsFragment from a provider. create wraps the provider, and
 * each injectMembers call asks it for a presenter and hands that to injectPresenter.
 * injectPresenter writes the field directly, so it can also be called alone with an existing
 * presenter.
 */
package com.cysania.alrarel2.ui.contacts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ContactsPresenter> presenterProvider;

  private ContactsFragment_MembersInjector(Provider<ContactsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // A new get call runs on every injection, so injecting twice assigns whatever the provider
    // returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ContactsPresenter> presenterProvider) {
    return new ContactsFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.contacts.ContactsFragment.presenter")
  public static void injectPresenter(ContactsFragment instance, ContactsPresenter presenter) {
    instance.presenter = presenter;
  }
}
