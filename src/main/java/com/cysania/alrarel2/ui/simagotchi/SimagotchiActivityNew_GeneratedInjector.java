/*
 * Entry point installed in Hilt's activity component, whose implementation of
 * injectSimagotchiActivityNew is reached when the activity base class casts its component in
 * inject().
 */
package com.cysania.alrarel2.ui.simagotchi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimagotchiActivityNew.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SimagotchiActivityNew_GeneratedInjector {
  void injectSimagotchiActivityNew(SimagotchiActivityNew simagotchiActivityNew);
}
