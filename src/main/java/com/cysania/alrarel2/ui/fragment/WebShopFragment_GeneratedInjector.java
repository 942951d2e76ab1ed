/*
 * Lets the fragment-scoped Hilt component inject WebShopFragment through this interface.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebShopFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebShopFragment_GeneratedInjector {
  /**
   * The component supplies the body. Calling it populates the fragment's injected fields.
   */
  void injectWebShopFragment(WebShopFragment webShopFragment);
}
