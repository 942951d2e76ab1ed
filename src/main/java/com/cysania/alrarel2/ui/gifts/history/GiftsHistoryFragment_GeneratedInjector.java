/*
 * Declares a Hilt entry point installed in the fragment component; its single method fills the
 * injected fields of a GiftsHistoryFragment when the component calls it.
 */
package com.cysania.alrarel2.ui.gifts.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftsHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiftsHistoryFragment_GeneratedInjector {
  void injectGiftsHistoryFragment(GiftsHistoryFragment giftsHistoryFragment);
}
