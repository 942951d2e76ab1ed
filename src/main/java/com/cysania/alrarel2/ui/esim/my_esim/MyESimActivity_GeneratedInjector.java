/*
 * Activity-component entry point whose one method sets the injected members of a MyESimActivity;
 * Hilt_MyESimActivity casts its component to it.
 */
package com.cysania.alrarel2.ui.esim.my_esim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyESimActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyESimActivity_GeneratedInjector {
  void injectMyESimActivity(MyESimActivity myESimActivity);
}
