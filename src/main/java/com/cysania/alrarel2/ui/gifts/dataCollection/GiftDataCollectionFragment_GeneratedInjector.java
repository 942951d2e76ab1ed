/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * inject the fields of a GiftDataCollectionFragment.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftDataCollectionFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GiftDataCollectionFragment_GeneratedInjector {
  void injectGiftDataCollectionFragment(GiftDataCollectionFragment giftDataCollectionFragment);
}
