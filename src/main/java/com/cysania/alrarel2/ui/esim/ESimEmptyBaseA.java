package com.cysania.alrarel2.ui.esim;

/**
 * Abstract class with no members; subclasses inherit no state from it.
 */
public abstract class ESimEmptyBaseA {
}
