/*
 * Fragment-component entry point; its single method takes a MyESimFragment and fills in the
 * members marked for injection.
 */
package com.cysania.alrarel2.ui.esim.my_esim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyESimFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyESimFragment_GeneratedInjector {
  void injectMyESimFragment(MyESimFragment myESimFragment);
}
