/*
 * Entry point installed in the fragment component. Casting that component to this type and calling
 * injectNotificationServiceFragment fills a NotificationServiceFragment's injected members.
 */
package com.cysania.alrarel2.ui.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationServiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationServiceFragment_GeneratedInjector {
  void injectNotificationServiceFragment(NotificationServiceFragment notificationServiceFragment);
}
