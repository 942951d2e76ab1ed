/*
 * Declares an empty abstract base type that has no fields, methods or behavior.
 */
package com.cysania.alrarel2.ui.fragment;

public abstract class FragmentBase {


}
