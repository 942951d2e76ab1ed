package com.cysania.alrarel2.ui.autopay.autopay_success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point definition for a {@link AutoPaySuccessFragment}.
 * <p>
 * To use this entry point, see that fragment's documentation.
 */
@OriginatingElement(
    topLevelClass = AutoPaySuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoPaySuccessFragment_GeneratedInjector {
  /**
   * Injects dependencies into the fragment's fields.
   *
   * @param fragment The fragment where dependencies will be injected.
   */
  void injectAutoPaySuccessFragment(AutoPaySuccessFragment fragment);
}
