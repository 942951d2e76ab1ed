/*
 * Declares a Hilt entry point installed in the fragment component; its single method fills the
 * injected fields of a GiftDetailsFragment when the component calls it.
 */
package com.cysania.alrarel2.ui.gifts.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiftDetailsFragment_GeneratedInjector {
  void injectGiftDetailsFragment(GiftDetailsFragment giftDetailsFragment);
}
