/*
 * Declares an abstract class with no fields, methods or constructors of its own.
 */
package com.cysania.alrarel2.ui.esim;

public abstract class ESimEmptyBaseE {
}
