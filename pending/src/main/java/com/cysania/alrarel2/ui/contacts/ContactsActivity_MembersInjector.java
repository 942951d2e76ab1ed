/*
 * Gives a ContactsActivity its DispatchingAndroidInjector for Fragment by writing it into the
 * activity's androidInjector field. The provider is stored when this object is built and is only
 * read when injectMembers runs.
 */
package com.cysania.alrarel2.ui.contacts;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public ContactsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ContactsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new ContactsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    // Asks the provider for a value on every call, then hands it to the static setter so both
    // injection paths share one assignment.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * This writes the field directly, so androidInjector cannot be private in ContactsActivity.
   * Callers that already hold an injector can use it without a provider.
   */
  public static void injectAndroidInjector(ContactsActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
