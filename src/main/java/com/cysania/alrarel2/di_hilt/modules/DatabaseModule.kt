/*
 * Builds three Room databases (alrarel_db, db_widget_multi and multi_accounts_db) and hands out
 * their DAOs as application-wide singletons through Hilt. Each database gets only its own set of
 * migrations from the companion object: alrarel_db steps 1→12→13 through to 27, and the other two
 * each step 1→2→3. The database providers ask for an unqualified Context, which
 * providesApplicationContext supplies from the application context. alrarel_db alone is opened
 * eagerly inside a try, so a failed upgrade falls back to an empty rebuild. The other two open
 * lazily and have no fallback.
 */
package com.cysania.alrarel2.di_hilt.modules

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cysania.alrarel2.mvp.model.room.DBRoom
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.dao.ChargesDao
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.google.common.annotations.VisibleForTesting
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The class and three of its providers are open, so a subclass can override how each database is
 * built while the DAO providers stay the same.
 */
@Module
@InstallIn(SingletonComponent::class)
open class DatabaseModule {
    /**
     * Each migration is created once and shared, and the companion makes each one reachable
     * without an instance of the module.
     */
    companion object {
        /**
         * This migration is built with start 1 and end 12, so in alrarel_db it is the only way out
         * of version 1. A version‑1 file jumps straight to 12 and then runs
         * MIGRATION_12_13_BALANCES, which repeats these statements harmlessly: the DROP finds
         * nothing and both CREATEs are skipped by IF NOT EXISTS.
         */
        @VisibleForTesting
        val MIGRATION_1_3_BALANCES: Migration = object : Migration(1, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF EXISTS keeps this from failing on a file that never had balanceTable.
                database.execSQL("DROP TABLE IF EXISTS `balanceTable`")
                // The composite key allows one row per code for each phone, so the same code may
                // repeat across phones.
                database.execSQL("CREATE TABLE IF NOT EXISTS `balances` (`code` TEXT NOT NULL, `phone` TEXT NOT NULL, PRIMARY KEY (`code`, `phone`))")
                // balancesInfo is keyed by code alone, so it holds one row per code whatever the
                // phone.
                database.execSQL("CREATE TABLE IF NOT EXISTS `balancesInfo` (`code` TEXT PRIMARY KEY NOT NULL, `amount` TEXT NOT NULL, `measure` TEXT NOT NULL, `name` TEXT NOT NULL, `granted_amount` TEXT NOT NULL, `renew_date` TEXT NOT NULL, `is_unlim` TEXT NOT NULL, `isSavedLocally` INTEGER NOT NULL)")
            }
        }

        /**
         * Registered only for db_widget_multi. It adds a table and leaves existing tables
         * untouched.
         */
        @VisibleForTesting
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The id column autoincrements, so a row inserted with id 0 is given the next free
                // key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `BalanceEntity` (`code` TEXT NOT NULL, `amount` TEXT NOT NULL, `measure` TEXT NOT NULL, `name` TEXT NOT NULL, `granted_amount` TEXT NOT NULL, `percentage` TEXT NOT NULL, `renew_date` TEXT NOT NULL, `is_unlim` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `isAdded` INTEGER NOT NULL, `position` INTEGER NOT NULL, `widgetId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            }
        }

        /**
         * Registered only for multi_accounts_db. It adds seven columns to the existing
         * multi_account rows.
         */
        @VisibleForTesting
        val MIGRATION_1_2_PERSONAL_DATA: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite rejects adding a NOT NULL column without a non-null default, so each text
                // column gets '' and existing rows read back an empty string.
                database.execSQL("ALTER TABLE `multi_account` ADD `gender` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `multi_account` ADD `birthday` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `multi_account` ADD `email` TEXT NOT NULL DEFAULT ''")
                // Existing accounts get 1 in each of the four editable flags.
                database.execSQL("ALTER TABLE `multi_account` ADD `name_is_editable` INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE `multi_account` ADD `gender_is_editable` INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE `multi_account` ADD `birthday_is_editable` INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE `multi_account` ADD `email_is_editable` INTEGER NOT NULL DEFAULT 1")
            }
        }

        /**
         * This empty step joins versions 2 and 3 for db_widget_multi. Room still checks the tables
         * against the entities afterwards, so it passes only while version 3's schema equals
         * version 2's.
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes in this version step.
            }
        }

        /**
         * It has the same 2→3 numbers as MIGRATION_2_3 but is added to a different builder, so
         * neither database sees two migrations for one step.
         */
        @VisibleForTesting
        val MIGRATION_2_3_MULTI: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The three text columns default to '', and the notification and is_main flags
                // default to 0 for existing rows.
                database.execSQL("ALTER TABLE `multi_account` ADD `status` TEXT NOT NULL DEFAULT ('')")
                database.execSQL("ALTER TABLE `multi_account` ADD `token` TEXT NOT NULL DEFAULT ('')")
                database.execSQL("ALTER TABLE `multi_account` ADD `adding_date` TEXT NOT NULL DEFAULT ('')")
                database.execSQL("ALTER TABLE `multi_account` ADD `notification` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `multi_account` ADD `is_main` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Files already at version 12 take this step. Its statements match those of the 1→12
         * migration.
         */
        @VisibleForTesting
        val MIGRATION_12_13_BALANCES: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS `balanceTable`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `balances` (`code` TEXT NOT NULL, `phone` TEXT NOT NULL, PRIMARY KEY (`code`, `phone`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `balancesInfo` (`code` TEXT PRIMARY KEY NOT NULL, `amount` TEXT NOT NULL, `measure` TEXT NOT NULL, `name` TEXT NOT NULL, `granted_amount` TEXT NOT NULL, `renew_date` TEXT NOT NULL, `is_unlim` TEXT NOT NULL, `isSavedLocally` INTEGER NOT NULL)")
            }
        }

        @VisibleForTesting
        val MIGRATION_13_14_BALANCES: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing balancesInfo rows get '' for isDayOff.
                database.execSQL("ALTER TABLE `balancesInfo` ADD `isDayOff` TEXT NOT NULL DEFAULT ('')")
            }
        }

        @VisibleForTesting
        val MIGRATION_14_15_NOTIFICATIONS: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // reorder, dailyService and serviceType are the only nullable columns. date is
                // stored as an INTEGER.
                database.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT PRIMARY KEY NOT NULL, `title` TEXT NOT NULL, `language` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `shortText` TEXT NOT NULL, `longText` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `reorder` TEXT, `dailyService` TEXT, `serviceType` TEXT, `unread` TEXT NOT NULL, `date` INTEGER NOT NULL)")
            }
        }

        @VisibleForTesting
        val MIGRATION_15_16_NOTIFICATIONS: Migration = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL with a default, so every existing notification gets ''.
                database.execSQL("ALTER TABLE `notifications` ADD `pushCode` TEXT NOT NULL DEFAULT ('')")
            }
        }

        @VisibleForTesting
        val MIGRATION_16_17_SERVICES: Migration = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The key spans id, group_id and tab_type, so one service id can appear once under
                // each group and tab pair.
                database.execSQL("CREATE TABLE IF NOT EXISTS `services` (`id` TEXT NOT NULL, `order_no` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `type` TEXT NOT NULL, `service_state` TEXT NOT NULL, `description` TEXT NOT NULL, `service_info` TEXT NOT NULL, `webview_url` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `short_description` TEXT NOT NULL, `date_to` TEXT NOT NULL, `trigger_date` TEXT NOT NULL, `service_price` TEXT NOT NULL, `service_period` TEXT NOT NULL, `turbo_payment_status` TEXT NOT NULL, `paid_period_end_algoritm` TEXT NOT NULL, `next_payment_date` TEXT NOT NULL, `waiting_till` TEXT NOT NULL, `h_p_priority` TEXT NOT NULL, `oplata` TEXT NOT NULL, `tab_type` TEXT NOT NULL, `group_id` TEXT NOT NULL, `group_order_no` TEXT NOT NULL, `group_name` TEXT NOT NULL, PRIMARY KEY(`id`, `group_id`,`tab_type`))")
            }
        }

        @VisibleForTesting
        val MIGRATION_17_18_NOTIFICATIONS: Migration = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No default is given, so existing rows hold NULL in otp.
                database.execSQL("ALTER TABLE `notifications` ADD `otp` TEXT")
            }
        }

        @VisibleForTesting
        val MIGRATION_18_19_NOTIFICATIONS: Migration = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // These columns are nullable but default to '', so existing rows, and inserts that
                // omit them, get '' rather than NULL.
                database.execSQL("ALTER TABLE `notifications` ADD `pushShow` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `oplata` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `oplataLight` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `fishkaLink` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `serviceCode` TEXT DEFAULT ('')")
            }
        }

        @VisibleForTesting
        val MIGRATION_19_20_NOTIFICATIONS: Migration = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get '' for msisdnSlave.
                database.execSQL("ALTER TABLE `notifications` ADD `msisdnSlave` TEXT DEFAULT ('')")
            }
        }

        @VisibleForTesting
        val MIGRATION_20_21_CONTACTS: Migration = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // All of a contact's phones share one TEXT column, and avatarUri may be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `phones` TEXT NOT NULL, `avatarUri` TEXT)")
            }
        }

        @VisibleForTesting
        val MIGRATION_21_22_NOTIFICATIONS: Migration = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds four nullable columns, each defaulting to ''.
                database.execSQL("ALTER TABLE `notifications` ADD `image` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `action` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `params` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `buttons` TEXT DEFAULT ('')")
            }
        }

        @VisibleForTesting
        val MIGRATION_22_23_NOTIFICATIONS: Migration = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get '' for expiredDate.
                database.execSQL("ALTER TABLE `notifications` ADD `expiredDate` TEXT DEFAULT ('')")
            }
        }

        /**
         * This empty step exists so a version‑23 file has a path to 24. Without it Room would find
         * no route, the eager open would throw, and the fallback would wipe alrarel_db.
         */
        @VisibleForTesting
        val MIGRATION_23_24: Migration = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes in this version step.
            }
        }

        @VisibleForTesting
        val MIGRATION_24_25: Migration = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates four charge tables at once. chargesSummary is keyed by period and
                // msisdn, and chargesCategory by period, parentGroupCode and msisdn.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ChargeGroupSummaryDBEntity` (`id` INTEGER NOT NULL, `accountTotal` REAL NOT NULL, `commonBonus` TEXT NOT NULL, `commonMain` TEXT NOT NULL, `lineBonus` TEXT NOT NULL, `lineMain` TEXT NOT NULL, `measure` TEXT NOT NULL, `parentGroupCode` INTEGER NOT NULL, `parentGroupDesc` TEXT NOT NULL, `volume` TEXT NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `chargesSummary` (`period` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `chargesSummary` TEXT NOT NULL, PRIMARY KEY(`period`, `msisdn`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `ChargeGroupDBEntity` (`id` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `commonBonus` REAL NOT NULL, `commonBonusAfter` REAL NOT NULL, `commonMain` REAL NOT NULL, `commonMainAfter` REAL NOT NULL, `eventMeasure` TEXT NOT NULL, `eventStartDate` TEXT NOT NULL, `eventStartTime` TEXT NOT NULL, `lineBonus` REAL NOT NULL, `lineBonusAfter` REAL NOT NULL, `lineMain` REAL NOT NULL, `lineMainAfter` REAL NOT NULL, `msisdn` TEXT NOT NULL, `otherParty` TEXT NOT NULL, `parentGroupDesc` TEXT NOT NULL, `productCode` TEXT NOT NULL, `subGroupDesc` TEXT NOT NULL, `subGroupCode` TEXT NOT NULL, `sum` REAL NOT NULL, `volume` REAL NOT NULL, `contactName` TEXT NOT NULL, `responseCode` INTEGER NOT NULL, `resultText` TEXT NOT NULL, `method` TEXT NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `chargesCategory` (`period` TEXT NOT NULL, `parentGroupCode` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `charges` TEXT NOT NULL, PRIMARY KEY(`period`, `parentGroupCode`, `msisdn`))")
            }
        }

        @VisibleForTesting
        val MIGRATION_25_26: Migration = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Only rows whose type is 'manage_service' change, and every other row keeps its
                // dailyService value.
                database.execSQL("UPDATE notifications SET dailyService = 'no' WHERE type = 'manage_service'")
            }
        }

        @VisibleForTesting
        val MIGRATION_26_27: Migration = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table is rebuilt without dailyService and fishkaLink, which the entity no
                // longer has, and the rows are copied across, since ALTER TABLE ... DROP COLUMN
                // needs SQLite 3.35 or later.
                database.execSQL("CREATE TABLE IF NOT EXISTS `notifications_new` (`id` TEXT PRIMARY KEY NOT NULL, `title` TEXT NOT NULL, `language` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `shortText` TEXT NOT NULL, `longText` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `reorder` TEXT, `serviceType` TEXT, `unread` TEXT NOT NULL, `date` INTEGER NOT NULL, `pushCode` TEXT NOT NULL DEFAULT (''), `otp` TEXT, `pushShow` TEXT DEFAULT (''), `oplata` TEXT DEFAULT (''), `oplataLight` TEXT DEFAULT (''), `serviceCode` TEXT DEFAULT (''), `msisdnSlave` TEXT DEFAULT (''), `image` TEXT DEFAULT (''), `action` TEXT DEFAULT (''), `params` TEXT DEFAULT (''), `buttons` TEXT DEFAULT (''), `expiredDate` TEXT DEFAULT (''))")
                // Columns are named on both sides, so values land by name rather than by position.
                // dailyService and fishkaLink are left out and their values are not carried over.
                database.execSQL("INSERT INTO `notifications_new` (`id`, `title`, `language`, `msisdn`, `shortText`, `longText`, `description`, `type`, `reorder`, `serviceType`, `unread`, `date`, `pushCode`, `otp`, `pushShow`, `oplata`, `oplataLight`, `serviceCode`, `msisdnSlave`, `image`, `action`, `params`, `buttons`, `expiredDate`) SELECT `id`, `title`, `language`, `msisdn`, `shortText`, `longText`, `description`, `type`, `reorder`, `serviceType`, `unread`, `date`, `pushCode`, `otp`, `pushShow`, `oplata`, `oplataLight`, `serviceCode`, `msisdnSlave`, `image`, `action`, `params`, `buttons`, `expiredDate` FROM `notifications`")
                // The old table is dropped only after the copy, so the rows already sit in
                // notifications_new.
                database.execSQL("DROP TABLE `notifications`")
                // The rename gives the rebuilt table the name the notification entity maps to.
                database.execSQL("ALTER TABLE `notifications_new` RENAME TO `notifications`")
            }
        }
    }

    // Opens the database eagerly so a failed migration falls back to a destructive rebuild.
    private fun initAlrarelDb(context: Context): AlrarelDBLegacy {
        // The try covers both building and opening, so any failure during the upgrade is caught.
        return try {
            // Only alrarel_db migrations are listed here. A version with no chain of steps to the
            // current one makes opening fail.
            val db = Room.databaseBuilder(
                context,
                AlrarelDBLegacy::class.java,
                "alrarel_db"
            ).addMigrations(
                MIGRATION_1_3_BALANCES, MIGRATION_12_13_BALANCES,
                MIGRATION_13_14_BALANCES, MIGRATION_14_15_NOTIFICATIONS,
                MIGRATION_15_16_NOTIFICATIONS, MIGRATION_16_17_SERVICES,
                MIGRATION_17_18_NOTIFICATIONS, MIGRATION_18_19_NOTIFICATIONS,
                MIGRATION_19_20_NOTIFICATIONS, MIGRATION_20_21_CONTACTS,
                MIGRATION_21_22_NOTIFICATIONS, MIGRATION_22_23_NOTIFICATIONS,
                MIGRATION_23_24,
                MIGRATION_24_25,
                MIGRATION_25_26,
                MIGRATION_26_27
            )
                .allowMainThreadQueries()
                .build()
            // Room normally opens the file on first query. Requesting the writable database here
            // runs creation, migrations and the schema check now, inside the try. The returned
            // handle is not kept.
            db.openHelper.writableDatabase
            // Returns the instance that has already been opened and migrated.
            db
        } catch (x: Exception) {
            // This builder registers no migrations. Any upgrade therefore drops and recreates
            // every table in alrarel_db, so all stored rows are lost and the app starts from an
            // empty schema.
            Room.databaseBuilder(context, AlrarelDBLegacy::class.java, "alrarel_db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries().build()
        }
    }

    @Provides
    @Singleton
    fun providesWidgetDao(dbWidget: DBRoom): RoomDaoWidget {
        // The DAO comes from the DBRoom singleton, so every widget DAO user shares one
        // db_widget_multi connection.
        return dbWidget.getRoomDaoWidget()
    }

    @Provides
    @Singleton
    open fun providesDBRoom(context: Context): DBRoom {
        // The two addMigrations calls add to the same set, covering 1→2 and 2→3. Nothing is opened
        // here, so a migration error surfaces on first access.
        return Room.databaseBuilder(context, DBRoom::class.java, "db_widget_multi")
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .allowMainThreadQueries().build()
    }

    @Provides
    @Singleton
    open fun providesAlrarelDBLegacy(context: Context): AlrarelDBLegacy {
        // Because of @Singleton the migrate‑or‑rebuild attempt in initAlrarelDb runs once per
        // component.
        return initAlrarelDb(context)
    }

    @Provides
    @Singleton
    fun providesRoomDao(dbAlrarel: AlrarelDBLegacy): RoomDao {
        // RoomDao and ChargesDao both come from the one AlrarelDBLegacy singleton.
        return dbAlrarel.getRoomDao()
    }

    @Provides
    @Singleton
    fun providesApplicationContext(@ApplicationContext context: Context): Context {
        // Rebinds the qualified application context as a plain Context, which is the form the
        // database providers request.
        return context
    }

    @Provides
    @Singleton
    open fun providesMultiAccountsDatabase(context: Context): MultiAccountsDB {
        // Two registered steps take a file from 1 to 3. There is no destructive fallback, so a
        // failed step throws on first use.
        return Room.databaseBuilder(context, MultiAccountsDB::class.java, "multi_accounts_db")
            .addMigrations(MIGRATION_1_2_PERSONAL_DATA, MIGRATION_2_3_MULTI)
            .allowMainThreadQueries().build()
    }

    @Provides
    @Singleton
    fun providesMultiAccountDao(dataBase: MultiAccountsDB): RoomDaoMultiAccount {
        // Every caller gets the DAO from the one MultiAccountsDB instance.
        return dataBase.getMultiAccountsDao()
    }

    @Provides
    @Singleton
    fun providesChargesDao(dbAlrarel: AlrarelDBLegacy): ChargesDao {
        // Taken from the same AlrarelDBLegacy instance as RoomDao, so both DAOs see the same file,
        // whether it was migrated or rebuilt empty.
        return dbAlrarel.getChargesDao()
    }
}
