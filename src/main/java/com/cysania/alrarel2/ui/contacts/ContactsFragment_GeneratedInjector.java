package com.cysania.alrarel2.ui.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * An interface implemented by the  <tt>com.cysania.alrarel2.ui.contacts.ContactsFragment</tt>
 * component. This interface is used internally by Hilt and should not be extended.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContactsFragment.class
)
public interface ContactsFragment_GeneratedInjector {
  /**
   * Injects this component with the proper members on the <tt>com.cysania.alrarel2.ui.contacts.ContactsFragment</tt>
   * instance.
   */
  void injectContactsFragment(ContactsFragment contactsFragment);
}
