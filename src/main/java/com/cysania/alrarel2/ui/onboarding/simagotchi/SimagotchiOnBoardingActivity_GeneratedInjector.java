/*
 * Entry point in the ActivityComponent; Hilt_SimagotchiOnBoardingActivity.inject() casts its
 * component to this interface and calls it to inject the activity.
 */
package com.cysania.alrarel2.ui.onboarding.simagotchi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimagotchiOnBoardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SimagotchiOnBoardingActivity_GeneratedInjector {
    void injectSimagotchiOnBoardingActivity(SimagotchiOnBoardingActivity simagotchiOnBoardingActivity);
}
