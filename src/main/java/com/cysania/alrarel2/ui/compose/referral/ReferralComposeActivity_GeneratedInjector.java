/*
 * Entry point installed in ActivityComponent. Hilt_ReferralComposeActivity casts its component to
 * this type and calls its single method to fill the referral activity's fields.
 */
package com.cysania.alrarel2.ui.compose.referral;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ReferralComposeActivity.class
)
@InstallIn(
    ActivityComponent.class
)
public interface ReferralComposeActivity_GeneratedInjector {
  void injectReferralComposeActivity(ReferralComposeActivity referralComposeActivity);
}
