/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.cysania.alrarel2.mvp.commons;

public abstract class AbstractPlaceholder {
}
