/*
 * Builds three separate Room databases and hands them, along with their DAOs, to Dagger: a widget
 * database, a multi-account database and alrarel_db. Each builder gets its own chain of Migration
 * objects from the companion. Room links a chain by matching start and end versions, so migrations
 * with the same range (2→3) can exist side by side as long as they go to different builders. All
 * three are built when the module is constructed, but only alrarel_db is opened then; if that open
 * fails, alrarel_db is rebuilt with destructive fallback. The @Provides methods return these
 * fields, and the DAOs come from the same instances, so every injected DAO works on the database
 * this module built.
 */
package com.cysania.alrarel2.di.modules

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cysania.alrarel2.mvp.model.room.DBRoom
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.google.common.annotations.VisibleForTesting
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Property initializers run in declaration order, so dbWidget and dbMultiAccounts are built before
 * initAlrarelDb runs. The Application serves both as Room's context and as the source of the
 * provided Context.
 */
@Module
class DatabaseModule(private val app: Application) {

    /**
     * Keeping the migrations in the companion makes them reachable without creating a module
     * instance, which would build and open databases.
     */
    companion object {
        /**
         * Widget database, 1→2: creates BalanceEntity. After the last migration, Room checks each
         * table against its expected schema and throws on any difference. The column names, types,
         * NOT NULL flags and autoincrement key here must therefore match the entity exactly.
         */
        @VisibleForTesting
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `BalanceEntity` ("
                    + "`code` TEXT NOT NULL, "
                    + "`amount` TEXT NOT NULL, "
                    + "`measure` TEXT NOT NULL, "
                    + "`name` TEXT NOT NULL, "
                    + "`granted_amount` TEXT NOT NULL, "
                    + "`percentage` TEXT NOT NULL, "
                    + "`renew_date` TEXT NOT NULL, "
                    + "`is_unlim` TEXT NOT NULL, "
                    + "`isSelected` INTEGER NOT NULL, "
                    + "`isAdded` INTEGER NOT NULL, "
                    + "`position` INTEGER NOT NULL, "
                    + "`widgetId` INTEGER NOT NULL, "
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
                    + ")")
            }
        }
        /**
         * Widget database, 2→3. Even with no SQL, registering it gives Room a path from 2 to 3.
         * Without it, opening a version 2 file would throw, because this builder has no
         * destructive fallback.
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Since we didn't alter the table, there's nothing else to do here.
            }
        }

        /**
         * Multi-account database, 2→3. It shares its range with MIGRATION_2_3 but goes to a
         * different builder, so the two never compete. SQLite only allows adding a NOT NULL column
         * with a non-null default, which is why each column has one. Existing accounts get empty
         * text in the three TEXT columns and 0 in notification and is_main.
         */
        @VisibleForTesting
        val MIGRATION_2_3_MULTI = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `multi_account` ADD `status` TEXT NOT NULL DEFAULT ('')")
                database.execSQL("ALTER TABLE `multi_account` ADD `token` TEXT NOT NULL DEFAULT ('')")
                database.execSQL("ALTER TABLE `multi_account` ADD `adding_date` TEXT NOT NULL DEFAULT ('')")
                database.execSQL("ALTER TABLE `multi_account` ADD `notification` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `multi_account` ADD `is_main` INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Jumps straight from 1 to 12 in one step, skipping 2 to 11. It runs the same statements as the
         * 12→13 migration, so both paths end with the same balance tables.
         */
        @VisibleForTesting
        val MIGRATION_1_3_BALANCES = object : Migration(1, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Drops the old balance table and its rows. Nothing is copied into the new tables,
                // so balances stored in the old layout are lost.
                database.execSQL("DROP TABLE IF EXISTS `balanceTable`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `balances` ("
                        + "`code` TEXT NOT NULL, "
                        + "`phone` TEXT NOT NULL, "
                        + "PRIMARY KEY (`code`, `phone`))")

                // balances is keyed by (code, phone), but balancesInfo is keyed by code alone.
                // Rows ("A","1") and ("A","2") in balances therefore both match the single
                // balancesInfo row with code "A".
                database.execSQL("CREATE TABLE IF NOT EXISTS `balancesInfo` ("
                        + "`code` TEXT PRIMARY KEY NOT NULL, "
                        + "`amount` TEXT NOT NULL, "
                        + "`measure` TEXT NOT NULL, "
                        + "`name` TEXT NOT NULL, "
                        + "`granted_amount` TEXT NOT NULL, "
                        + "`renew_date` TEXT NOT NULL, "
                        + "`is_unlim` TEXT NOT NULL, "
                        + "`isSavedLocally` INTEGER NOT NULL"
                        + ")")
            }
        }

        /**
         * IF NOT EXISTS on each CREATE lets this run even when the tables already exist from the
         * 1→12 path.
         */
        @VisibleForTesting
        val MIGRATION_12_13_BALANCES = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // These statements must stay identical to those in MIGRATION_1_3_BALANCES. If only
                // one set changes, a database reaching 13 through 1→12 ends with a different
                // schema than one coming from 12, and one of them could fail Room's schema check.
                database.execSQL("DROP TABLE IF EXISTS `balanceTable`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `balances` ("
                        + "`code` TEXT NOT NULL, "
                        + "`phone` TEXT NOT NULL, "
                        + "PRIMARY KEY (`code`, `phone`))")

                database.execSQL("CREATE TABLE IF NOT EXISTS `balancesInfo` ("
                        + "`code` TEXT PRIMARY KEY NOT NULL, "
                        + "`amount` TEXT NOT NULL, "
                        + "`measure` TEXT NOT NULL, "
                        + "`name` TEXT NOT NULL, "
                        + "`granted_amount` TEXT NOT NULL, "
                        + "`renew_date` TEXT NOT NULL, "
                        + "`is_unlim` TEXT NOT NULL, "
                        + "`isSavedLocally` INTEGER NOT NULL"
                        + ")")
            }
        }

        /**
         * The parenthesized DEFAULT is an expression default, which SQLite treats like the bare
         * literal. It fills isDayOff in every row already in balancesInfo.
         */
        @VisibleForTesting
        val MIGRATION_13_14_BALANCES = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `balancesInfo` ADD `isDayOff` TEXT NOT NULL DEFAULT ('')")
            }
        }

        /**
         * Creates notifications, keyed by the text id. reorder, dailyService and serviceType lack
         * NOT NULL, so the matching entity fields must be nullable for Room's schema check to
         * pass.
         */
        @VisibleForTesting
        val MIGRATION_14_15_NOTIFICATIONS = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `notifications` ("
                        + "`id` TEXT PRIMARY KEY NOT NULL, "
                        + "`title` TEXT NOT NULL, "
                        + "`language` TEXT NOT NULL, "
                        + "`msisdn` TEXT NOT NULL, "
                        + "`shortText` TEXT NOT NULL, "
                        + "`longText` TEXT NOT NULL, "
                        + "`description` TEXT NOT NULL, "
                        + "`type` TEXT NOT NULL, "
                        + "`reorder` TEXT, "
                        + "`dailyService` TEXT, "
                        + "`serviceType` TEXT, "
                        + "`unread` TEXT NOT NULL, "
                        + "`date` INTEGER NOT NULL"
                        + ")")
            }
        }

        /**
         * pushCode is NOT NULL, so the default is required, and existing notifications receive it.
         */
        @VisibleForTesting
        val MIGRATION_15_16_NOTIFICATIONS = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `notifications` ADD `pushCode` TEXT NOT NULL DEFAULT ('')")
            }
        }

        /**
         * services uses a three-part key, so one service id can be stored once per group and tab.
         * ("7","g1","t1") and ("7","g2","t1") are separate rows, while inserting ("7","g1","t1")
         * twice collides on the key.
         */
        @VisibleForTesting
        val MIGRATION_16_17_SERVICES = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `services` ("
                        + "`id` TEXT NOT NULL, "
                        + "`order_no` TEXT NOT NULL, "
                        + "`name` TEXT NOT NULL, "
                        + "`code` TEXT NOT NULL, "
                        + "`type` TEXT NOT NULL, "
                        + "`service_state` TEXT NOT NULL, "
                        + "`description` TEXT NOT NULL, "
                        + "`service_info` TEXT NOT NULL, "
                        + "`webview_url` TEXT NOT NULL, "
                        + "`picture_url` TEXT NOT NULL, "
                        + "`short_description` TEXT NOT NULL, "
                        + "`date_to` TEXT NOT NULL, "
                        + "`trigger_date` TEXT NOT NULL, "
                        + "`service_price` TEXT NOT NULL, "
                        + "`service_period` TEXT NOT NULL, "
                        + "`turbo_payment_status` TEXT NOT NULL, "
                        + "`paid_period_end_algoritm` TEXT NOT NULL, "
                        + "`next_payment_date` TEXT NOT NULL, "
                        + "`waiting_till` TEXT NOT NULL, "
                        + "`h_p_priority` TEXT NOT NULL, "
                        + "`oplata` TEXT NOT NULL, "
                        + "`tab_type` TEXT NOT NULL, "
                        + "`group_id` TEXT NOT NULL, "
                        + "`group_order_no` TEXT NOT NULL, "
                        + "`group_name` TEXT NOT NULL, "
                        + "PRIMARY KEY(`id`, `group_id`,`tab_type`)"
                        + ")")
            }
        }

        /**
         * otp has neither NOT NULL nor a default, so existing notifications get NULL and the
         * entity field must be nullable.
         */
        @VisibleForTesting
        val MIGRATION_17_18_NOTIFICATIONS = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `notifications` ADD `otp` TEXT")
            }
        }

        /**
         * These five columns are nullable yet carry a default, so existing rows get the default
         * rather than NULL. The entity fields must still be nullable to match.
         */
        @VisibleForTesting
        val MIGRATION_18_19_NOTIFICATIONS = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `notifications` ADD `pushShow` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `oplata` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `oplataLight` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `fishkaLink` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `serviceCode` TEXT DEFAULT ('')")
            }
        }

        /**
         * msisdnSlave follows the same nullable-with-default pattern as the 18→19 columns.
         */
        @VisibleForTesting
        val MIGRATION_19_20_NOTIFICATIONS = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `notifications` ADD `msisdnSlave` TEXT DEFAULT ('')")
            }
        }

        /**
         * contacts is keyed by the text id, and only avatarUri may be NULL.
         */
        @VisibleForTesting
        val MIGRATION_20_21_CONTACTS = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `contacts` ("
                        + "`id` TEXT PRIMARY KEY NOT NULL, "
                        + "`name` TEXT NOT NULL, "
                        + "`phones` TEXT NOT NULL, "
                        + "`avatarUri` TEXT"
                        + ")")
            }
        }

        /**
         * Adds four more nullable columns with defaults to notifications, in the same pattern as
         * 18→19.
         */
        @VisibleForTesting
        val MIGRATION_21_22_NOTIFICATIONS = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `notifications` ADD `image` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `action` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `params` TEXT DEFAULT ('')")
                database.execSQL("ALTER TABLE `notifications` ADD `buttons` TEXT DEFAULT ('')")
            }
        }

        /**
         * Like the other late notification columns, expiredDate is nullable TEXT with a default.
         */
        @VisibleForTesting
        val MIGRATION_22_23_NOTIFICATIONS = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `notifications` ADD `expiredDate` TEXT DEFAULT ('')")
            }
        }

        /**
         * Registered so alrarel_db has a 23→24 step. Without it the chain would break at 23: the
         * open in initAlrarelDb would throw, and the destructive fallback would wipe the data.
         */
        @VisibleForTesting
        val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No structural changes
            }
        }

        /**
         * Creates four charge tables. chargesSummary is keyed by (period, msisdn), so it holds one
         * row per period and number; chargesCategory adds parentGroupCode to that key, giving one
         * row per category as well. The two DBEntity tables use a single INTEGER id key.
         */
        @VisibleForTesting
        val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `ChargeGroupSummaryDBEntity` (`id` INTEGER NOT NULL, `accountTotal` REAL NOT NULL, `commonBonus` TEXT NOT NULL, `commonMain` TEXT NOT NULL, `lineBonus` TEXT NOT NULL, `lineMain` TEXT NOT NULL, `measure` TEXT NOT NULL, `parentGroupCode` INTEGER NOT NULL, `parentGroupDesc` TEXT NOT NULL, `volume` TEXT NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `chargesSummary` (`period` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `chargesSummary` TEXT NOT NULL, PRIMARY KEY(`period`, `msisdn`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `ChargeGroupDBEntity` (`id` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `commonBonus` REAL NOT NULL, `commonBonusAfter` REAL NOT NULL, `commonMain` REAL NOT NULL, `commonMainAfter` REAL NOT NULL, `eventMeasure` TEXT NOT NULL, `eventStartDate` TEXT NOT NULL, `eventStartTime` TEXT NOT NULL, `lineBonus` REAL NOT NULL, `lineBonusAfter` REAL NOT NULL, `lineMain` REAL NOT NULL, `lineMainAfter` REAL NOT NULL, `msisdn` TEXT NOT NULL, `otherParty` TEXT NOT NULL, `parentGroupDesc` TEXT NOT NULL, `productCode` TEXT NOT NULL, `subGroupDesc` TEXT NOT NULL, `subGroupCode` TEXT NOT NULL, `sum` REAL NOT NULL, `volume` REAL NOT NULL, `contactName` TEXT NOT NULL, `responseCode` INTEGER NOT NULL, `resultText` TEXT NOT NULL, `method` TEXT NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `chargesCategory` (`period` TEXT NOT NULL, `parentGroupCode` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `charges` TEXT NOT NULL, PRIMARY KEY(`period`, `parentGroupCode`, `msisdn`))")
            }
        }

        /**
         * Multi-account database, 1→2. Room chains it with MIGRATION_2_3_MULTI, so a version 1
         * file runs this step first and then 2→3. The four *_is_editable flags default to 1 for
         * existing accounts. The bare '' default behaves the same as the ('') form used elsewhere.
         */
        @VisibleForTesting
        val MIGRATION_1_2_PERSONAL_DATA = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `multi_account` ADD `gender` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `multi_account` ADD `birthday` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `multi_account` ADD `email` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `multi_account` ADD `name_is_editable` INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE `multi_account` ADD `gender_is_editable` INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE `multi_account` ADD `birthday_is_editable` INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE `multi_account` ADD `email_is_editable` INTEGER NOT NULL DEFAULT 1")
            }
        }
    }

    /**
     * build() does not open the file; Room opens it at the first query. A missing path or a
     * failing migration here therefore surfaces at that query, not at module construction, and no
     * destructive fallback catches it.
     */
    private var dbWidget: DBRoom = Room.databaseBuilder(app, DBRoom::class.java, "db_widget_multi")
            .addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3
            )
            .allowMainThreadQueries() // !! Todo don`t use in production code
            .build()
    /**
     * Opens lazily like dbWidget, with the chain 1→2 then 2→3. A stored version with no path to
     * the current one throws at the first query.
     */
    private var dbMultiAccounts: MultiAccountsDB = Room.databaseBuilder(app, MultiAccountsDB::class.java, "multi_accounts_db")
            .addMigrations(
                MIGRATION_1_2_PERSONAL_DATA,
                MIGRATION_2_3_MULTI
            )
            .allowMainThreadQueries() // !! Todo don`t use in production code
            .build()
    /**
     * Unlike the other two databases, this one is opened eagerly through initAlrarelDb, so its
     * migrations run during module construction.
     */
    private var dbAlrarel: AlrarelDBLegacy = initAlrarelDb()

    /**
     * Opens alrarel_db with the full migration list and, if that open throws, returns a new
     * builder with destructive fallback instead. The fallback drops and recreates every table, so
     * all locally stored balances, notifications, services, contacts and charges are lost rather
     * than the app failing to start.
     */
    private fun initAlrarelDb(): AlrarelDBLegacy {
        // Any exception in the try lands in the catch: one from build, from a migration's SQL, or
        // from Room's schema check after migrating.
        return try {
            // Room chains migrations by start and end version. 1→12 and then 12→13 through 24→25
            // are the only paths, so a stored version of 2 to 11 has no route. Opening such a
            // database throws and ends up in the catch below.
            val instance = Room.databaseBuilder(app, AlrarelDBLegacy::class.java, "alrarel_db")
                .addMigrations(
                    MIGRATION_1_3_BALANCES,
                    MIGRATION_12_13_BALANCES,
                    MIGRATION_13_14_BALANCES,
                    MIGRATION_14_15_NOTIFICATIONS,
                    MIGRATION_15_16_NOTIFICATIONS,
                    MIGRATION_16_17_SERVICES,
                    MIGRATION_17_18_NOTIFICATIONS,
                    MIGRATION_18_19_NOTIFICATIONS,
                    MIGRATION_19_20_NOTIFICATIONS,
                    MIGRATION_20_21_CONTACTS,
                    MIGRATION_21_22_NOTIFICATIONS,
                    MIGRATION_22_23_NOTIFICATIONS,
                    MIGRATION_23_24,
                    MIGRATION_24_25,
                    com.cysania.alrarel2.di_hilt.modules.DatabaseModule.MIGRATION_25_26,
                    com.cysania.alrarel2.di_hilt.modules.DatabaseModule.MIGRATION_26_27
                )
                .allowMainThreadQueries()
                .build()
            // Opening the database forces the migrations to run here
            instance.openHelper.writableDatabase
            // The instance is returned already open, so later DAO calls do not trigger migrations.
            instance
        } catch (e: Exception) {
            // This builder registers no migrations, so any stored version below the current one
            // has no path, and Room drops and recreates every table. The instance is not opened
            // here, so the wipe happens at its first query.
            Room.databaseBuilder(app, AlrarelDBLegacy::class.java, "alrarel_db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }
    }

    @Provides
    @Singleton
    fun providesApplicationContext(): Context = app.applicationContext

    /**
     * Returns whichever instance initAlrarelDb produced: either the migrated one or the
     * destructive-fallback one.
     */
    @Provides
    @Singleton
    fun providesAlrarelDB(): AlrarelDBLegacy = dbAlrarel

    /**
     * The DAO comes from the same dbAlrarel instance, so its queries run on the database that
     * initAlrarelDb opened or will recreate.
     */
    @Provides
    @Singleton
    fun providesAlrarelDao(): RoomDao = dbAlrarel.getRoomDao()

    /**
     * Returns the lazily opened multi-account database; its migrations run at the first query
     * through it or its DAO.
     */
    @Provides
    @Singleton
    fun providesMultiAccountsDB(): MultiAccountsDB = dbMultiAccounts

    /**
     * Obtained from dbMultiAccounts, so it shares that instance's connection and migration state.
     */
    @Provides
    @Singleton
    fun providesMultiAccountsDao(): RoomDaoMultiAccount = dbMultiAccounts.getMultiAccountsDao()

    /**
     * Returns the lazily opened widget database; the first query through it or its DAO runs 1→2
     * and 2→3 as needed.
     */
    @Provides
    @Singleton
    fun providesWidgetDB(): DBRoom = dbWidget

    /**
     * Obtained from dbWidget, so it works on the same db_widget_multi file as providesWidgetDB.
     */
    @Provides
    @Singleton
    fun providesWidgetDao(): RoomDaoWidget = dbWidget.getRoomDaoWidget()
}
