/*
 * Dagger members injector for Widget1x1Provider: create wraps a RoomDaoWidget provider, and
 * injectMembers fetches a DAO from it and writes it into the provider's roomDaoWidget field
 * through injectRoomDaoWidget.
 */
package com.cysania.alrarel2.ui.widget_1x1;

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
public final class Widget1x1Provider_MembersInjector implements MembersInjector<Widget1x1Provider> {
  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  // Private, so instances come only through create.
  private Widget1x1Provider_MembersInjector(Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
  }

  public static MembersInjector<Widget1x1Provider> create(
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    return new Widget1x1Provider_MembersInjector(roomDaoWidgetProvider);
  }

  @Override
  public void injectMembers(Widget1x1Provider instance) {
    // get is called on every injection, so whether instances share one DAO depends on the
    // provider's scope.
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_1x1.Widget1x1Provider.roomDaoWidget")
  public static void injectRoomDaoWidget(Widget1x1Provider instance,
      RoomDaoWidget roomDaoWidget) {
    // A plain field write with no null check; the annotation above names the field it targets.
    instance.roomDaoWidget = roomDaoWidget;
  }
}
