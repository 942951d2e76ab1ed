/*
 * Declares an empty abstract class with no fields, methods or behavior.
 */
package com.cysania.alrarel2.ui.contacts;

public abstract class ContactsEmptyBase {}
