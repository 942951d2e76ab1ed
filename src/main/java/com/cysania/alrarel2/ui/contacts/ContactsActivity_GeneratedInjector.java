package com.cysania.alrarel2.ui.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * An interface implemented by the  <tt>com.cysania.alrarel2.ui.contacts.ContactsActivity</tt>
 * component. This interface is used internally by Hilt and should not be extended.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ContactsActivity.class
)
public interface ContactsActivity_GeneratedInjector {
  /**
   * Injects this component with the proper members on the <tt>com.cysania.alrarel2.ui.contacts.ContactsActivity</tt>
   * instance.
   */
  void injectContactsActivity(ContactsActivity contactsActivity);
}
