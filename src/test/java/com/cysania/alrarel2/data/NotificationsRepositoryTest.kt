package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.DataStandIn.MSISDN
import com.cysania.alrarel2.data.DataStandIn.server
import androidx.room.Room
import com.cysania.alrarel2.di_hilt.modules.DatabaseModule
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.repository.push.PushRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notifications kept on the phone (the inbox and the in-app messages the home screen shows once) and the delivery callback. */
@RunWith(RobolectricTestRunner::class)
class NotificationsRepositoryTest {

    private val prefs = DataStandIn.signIn()
    private val push = PushRepositoryImpl(prefs, DataStandIn.api(PushApi::class.java), DataStandIn.database().getRoomDao(),
        DataStandIn.api(SettingsApi::class.java))

    /**
     * Fields are positional: the id also fills the title and the pushCode "PUSH_$id", and the type
     * decides whether the entry counts as in-app or as an inbox notification.
     */
    private fun notification(id: String, type: String) = NotificationEntity(id, "Title $id", "uk", MSISDN, "", "", "", type, "", "",
        "PUSH_$id", "", "", "", "", "", "", "", "", "", "", "2099-01-01T00:00:00+02:00", "YES", 1L)

    @Test
    fun inAppMessagesStayOutOfTheInboxAndGoOnceDeleted() {
        push.addNotification(notification("n1", "CVM_inapp")).blockingGet()
        push.addNotification(notification("n2", "INFO")).blockingGet()

        assertEquals(listOf("n2"), push.getUnreadNotifications(MSISDN).blockingGet().map { it.id })
        val inApps = push.getInAppNotifications().blockingGet()
        assertEquals(listOf("n1"), inApps.map { it.id })

        // deleteNotifications returns the number of rows it removed, here the single in-app
        // message.
        assertEquals(1, push.deleteNotifications(inApps).blockingGet())
        assertTrue(push.getInAppNotifications().blockingGet().isEmpty())
        assertEquals(listOf("n2"), push.getUnreadNotifications(MSISDN).blockingGet().map { it.id })
    }

    @Test
    fun theDeliveryCallbackNamesTheMessageAndTheServerMarksItRead() {
        assertEquals(0, push.sendCallback("appDetailed", MSISDN, notification("n1", "INFO")).blockingFirst().responseCode)

        val request = DataStandIn.request("deliveryCallbackV2")
        // The token must be the session token that signIn stored under MASTER_TOKEN.
        assertEquals(listOf(MSISDN, prefs.getString("MASTER_TOKEN", "")), listOf(request.query["msisdn"], request.query["token"]))
        assertTrue(request.body.contains("\"pushCode\":\"PUSH_n1\""))
        assertTrue(server.store.line(MSISDN)!!.notifications.single { it.id == "n1" }.read)
    }

    @Test
    fun theInboxKeepsItsNotificationsWhenTheAppUpgradesFromVersion26() {
        // The phone's database as version 26 left it: the notifications table still has dailyService.
        Room.databaseBuilder(DataStandIn.context, AlrarelDBLegacy::class.java, "alrarel_db").allowMainThreadQueries().build().apply {
            // Dropping the current notifications table and running only the listed notification
            // migrations recreates the older table, which still has the dailyService column.
            openHelper.writableDatabase.apply {
                execSQL("DROP TABLE `notifications`")
                with(DatabaseModule) {
                    listOf(MIGRATION_14_15_NOTIFICATIONS, MIGRATION_15_16_NOTIFICATIONS, MIGRATION_17_18_NOTIFICATIONS, MIGRATION_18_19_NOTIFICATIONS,
                        MIGRATION_19_20_NOTIFICATIONS, MIGRATION_21_22_NOTIFICATIONS, MIGRATION_22_23_NOTIFICATIONS).forEach { it.migrate(this@apply) }
                }
                // The insert names dailyService, so it only succeeds if the rebuilt table really
                // has the old shape.
                execSQL("INSERT INTO `notifications` (`id`, `title`, `language`, `msisdn`, `shortText`, `longText`, `description`, `type`, `dailyService`, `unread`, `date`) " +
                    "VALUES ('n1', 'Welcome', 'uk', '$MSISDN', '', 'Your tariff is Smart', '', 'INFO', 'no', 'YES', 1)")
                // Setting user_version to 26 makes the next open run every migration from 26 to
                // the current version.
                version = 26
            }
        }.close()

        // The first database was closed above, so this instance owns the file while it migrates.
        val upgraded = DatabaseModule().providesAlrarelDBLegacy(DataStandIn.context)

        assertEquals(listOf("n1"), upgraded.getRoomDao().getUnreadNotifications(MSISDN).blockingGet().map { it.id })
        upgraded.close()
    }
}
