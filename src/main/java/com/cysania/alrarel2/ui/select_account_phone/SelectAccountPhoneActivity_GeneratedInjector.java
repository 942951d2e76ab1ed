/*
 * Entry point in the activity component; Hilt_SelectAccountPhoneActivity.inject casts its
 * component to this type to inject the activity's fields.
 */
package com.cysania.alrarel2.ui.select_account_phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectAccountPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectAccountPhoneActivity_GeneratedInjector {
  void injectSelectAccountPhoneActivity(
      SelectAccountPhoneActivity selectAccountPhoneActivity);
}
