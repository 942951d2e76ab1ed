/*
 * Lets the fragment-scoped Hilt component inject SignInFragment through this entry point.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignInFragment_GeneratedInjector {
  /**
   * The component supplies the body. Calling it fills the given fragment's injected fields.
   */
  void injectSignInFragment(SignInFragment signInFragment);
}
