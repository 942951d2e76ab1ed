/*
 * Declares the Hilt entry point in the activity component that the activity's base class uses to
 * inject fields into a GiftDataCollectionActivity.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftDataCollectionActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface GiftDataCollectionActivity_GeneratedInjector {
  void injectGiftDataCollectionActivity(GiftDataCollectionActivity giftDataCollectionActivity);
}
