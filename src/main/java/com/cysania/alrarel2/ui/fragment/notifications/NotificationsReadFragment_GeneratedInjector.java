/*
 * Hilt entry point installed in FragmentComponent; the component's injectNotificationsReadFragment
 * fills that fragment's injected fields, and @OriginatingElement links this interface to
 * NotificationsReadFragment.
 */
package com.cysania.alrarel2.ui.fragment.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsReadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationsReadFragment_GeneratedInjector {
  void injectNotificationsReadFragment(NotificationsReadFragment notificationsReadFragment);
}
