/*
 * Declares the Hilt entry point in the activity component that the activity's base class calls to
 * inject a GiftsActivity.
 */
package com.cysania.alrarel2.ui.gifts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftsActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface GiftsActivity_GeneratedInjector {
  void injectGiftsActivity(GiftsActivity giftsActivity);
}
