/*
 * Hilt entry point in FragmentComponent; the component implements injectMapFragmentNew to fill the
 * fragment's injected fields, and @OriginatingElement ties it to MapFragmentNew.
 */
package com.cysania.alrarel2.ui.fragment.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapFragmentNew.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MapFragmentNew_GeneratedInjector {
  void injectMapFragmentNew(MapFragmentNew mapFragmentNew);
}
