/*
 * Fills the roomDaoWidget field of a Widget4x1Provider from a Dagger Provider: create wraps the
 * provider, and each injectMembers call asks it for a RoomDaoWidget and writes that value straight
 * into the field.
 */
package com.cysania.alrarel2.ui.widget_4x1;

import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Widget4x1Provider_MembersInjector implements MembersInjector<Widget4x1Provider> {
  // Kept exactly as given and queried again on every injectMembers call, so the value written is
  // whatever the provider returns at that moment.
  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private Widget4x1Provider_MembersInjector(Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
  }

  public static MembersInjector<Widget4x1Provider> create(
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    return new Widget4x1Provider_MembersInjector(roomDaoWidgetProvider);
  }

  @Override
  public void injectMembers(Widget4x1Provider instance) {
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider.roomDaoWidget")
  public static void injectRoomDaoWidget(Widget4x1Provider instance,
      RoomDaoWidget roomDaoWidget) {
    instance.roomDaoWidget = roomDaoWidget;
  }
}
