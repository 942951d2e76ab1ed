/*
 * Fills the roomDaoWidget field of a Widget2x1Provider from a RoomDaoWidget Provider; create()
 * wraps the provider, and injectMembers() fetches one value and assigns it through the static
 * injectRoomDaoWidget.
 */
package com.cysania.alrarel2.ui.widget_2x1;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Widget2x1Provider_MembersInjector implements MembersInjector<Widget2x1Provider> {
  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private Widget2x1Provider_MembersInjector(Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
  }

  public static MembersInjector<Widget2x1Provider> create(
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    return new Widget2x1Provider_MembersInjector(roomDaoWidgetProvider);
  }

  @Override
  public void injectMembers(Widget2x1Provider instance) {
    // get() runs on every call, so each injection asks the provider anew; whether it returns a
    // shared DAO depends on its binding.
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider.roomDaoWidget")
  public static void injectRoomDaoWidget(Widget2x1Provider instance,
      RoomDaoWidget roomDaoWidget) {
    // Direct field write, so the field must be visible from this package.
    instance.roomDaoWidget = roomDaoWidget;
  }
}
