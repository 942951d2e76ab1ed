/*
 * Entry point installed in the ActivityComponent; Hilt_MainOnBoardingActivity.inject() casts its
 * component to this type to inject the activity's members.
 */
package com.cysania.alrarel2.ui.onboarding.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainOnBoardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainOnBoardingActivity_GeneratedInjector {
    void injectMainOnBoardingActivity(MainOnBoardingActivity mainOnBoardingActivity);
}
