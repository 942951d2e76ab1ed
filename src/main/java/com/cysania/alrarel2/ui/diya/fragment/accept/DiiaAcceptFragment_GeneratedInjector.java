package com.cysania.alrarel2.ui.diya.fragment.accept;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects a {@link DiiaAcceptFragment}.
 */
@OriginatingElement(
    topLevelClass = DiiaAcceptFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiiaAcceptFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component; casting that component to this interface injects a
   * DiiaAcceptFragment.
   */
  void injectDiiaAcceptFragment(DiiaAcceptFragment diiaAcceptFragment);
}
