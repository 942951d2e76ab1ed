/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method fills the
 * injected fields of a WebSignInFragment from that component.
 */
package com.cysania.alrarel2.ui.sso.webSignIn;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WebSignInFragment.class
)
@GeneratedEntryPoint
public interface WebSignInFragment_GeneratedInjector {
  void injectWebSignInFragment(WebSignInFragment webSignInFragment);
}
