/*
 * Hilt entry point installed in FragmentComponent; the component's
 * injectNotificationsUnreadFragment fills that fragment's injected fields, and @OriginatingElement
 * links this interface to NotificationsUnreadFragment.
 */
package com.cysania.alrarel2.ui.fragment.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsUnreadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationsUnreadFragment_GeneratedInjector {
  void injectNotificationsUnreadFragment(NotificationsUnreadFragment notificationsUnreadFragment);
}
