/*
 * Builds the SQLite schema of the app's local store from per-table column-name constants and opens
 * it through Android's SQLiteOpenHelper. When the database has no schema yet the framework calls
 * onCreate, which runs all thirteen CREATE statements. When DATABASE_VERSION differs from the
 * version stored in the file, the framework calls onUpgrade or onDowngrade, and both drop all
 * thirteen tables and create them again, so stored rows are discarded, not migrated. The nested
 * column classes and the table-name constants are public, so other code can build queries with the
 * same names.
 */
package ua.com.alrarel.mylifecell.data.source.local.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper; renaming it makes the helper create a new, empty
     * database, and the file under the old name is left on the device.
     */
    private static final String DATABASE_NAME = "AlrarelAppDatabase";

    /**
     * SQLiteOpenHelper compares this with the version stored in the file: raising it leads to
     * onUpgrade, lowering it to onDowngrade, and either one wipes and rebuilds every table below.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String BALANCE_TABLE_NAME = "BalanceTable";
    /**
     * Expands to "CREATE TABLE IF NOT EXISTS BalanceTable (_id INTEGER PRIMARY KEY
     * AUTOINCREMENT,Amount REAL,Code TEXT,Name TEXT,Measure TEXT)"; IF NOT EXISTS makes the
     * statement a no-op when the table is already there.
     */
    public static final String CREATE_BALANCE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + BALANCE_TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + BalanceColumns.AMOUNT + " REAL,"
            + BalanceColumns.CODE + " TEXT,"
            + BalanceColumns.NAME + " TEXT,"
            + BalanceColumns.MEASURE + " TEXT)";

    public static final String BALANCE_SHORT_TABLE_NAME = "BalanceShortTable";
    /**
     * PhoneId is TEXT, so any leading zeros or a plus sign in stored values are kept as written.
     */
    public static final String CREATE_BALANCE_SHORT_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + BALANCE_SHORT_TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + BalanceShortColumns.AMOUNT + " REAL,"
            + BalanceShortColumns.CODE + " TEXT,"
            + BalanceShortColumns.PHONE_ID + " TEXT)";

    public static final String TARIFF_TABLE_NAME = "TariffTable";
    /**
     * Cost is TEXT, so SQL ORDER BY or comparisons on it work on strings: "10" sorts before "9".
     * Current and OrderNumber are INTEGER columns.
     */
    public static final String CREATE_TARIFF_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + TARIFF_TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + TariffColumns.ORDER_NUMBER + " INTEGER,"
            + TariffColumns.CURRENT + " INTEGER,"
            + TariffColumns.CODE + " TEXT,"
            + TariffColumns.TYPE + " TEXT,"
            + TariffColumns.COST + " TEXT,"
            + TariffColumns.DESCRIPTION + " TEXT,"
            + TariffColumns.DESCRIPTION_LINK + " TEXT,"
            + TariffColumns.NAME + " TEXT)";

    public static final String TARIFF_SHORT_TABLE_NAME = "TariffShortTable";
    /**
     * Same Name, Code and Description columns as TariffTable but without order, cost, type or
     * link.
     */
    public static final String CREATE_TARIFF_SHORT_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + TARIFF_SHORT_TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + TariffShortColumns.NAME + " TEXT,"
            + TariffShortColumns.CODE + " TEXT,"
            + TariffShortColumns.DESCRIPTION + " TEXT)";

    public static final String SERVICE_TABLE_NAME = "ServiceTable";
    /**
     * STATE and INFO resolve to the column names ServiceState and ServiceInfo, so queries must use
     * the constants. No foreign key is declared, so SQLite does not check GroupId against
     * ServiceGroupTable. All date columns are TEXT.
     */
    public static final String CREATE_SERVICE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + SERVICE_TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + ServiceColumns.ORDER_NUMBER + " INTEGER,"
            + ServiceColumns.CODE + " TEXT,"
            + ServiceColumns.STATE + " TEXT,"
            + ServiceColumns.DESCRIPTION + " TEXT,"
            + ServiceColumns.GROUP_ID + " INTEGER,"
            + ServiceColumns.SERVICE_ID + " INTEGER,"
            + ServiceColumns.INFO + " TEXT,"
            + ServiceColumns.TYPE + " TEXT,"
            + ServiceColumns.DATE_TO + " TEXT,"
            + ServiceColumns.TRIGGER_DATE + " TEXT,"
            + ServiceColumns.WAITING_TILL + " TEXT,"
            + ServiceColumns.VALID_TO + " TEXT,"
            + ServiceColumns.NAME + " TEXT)";

    public static final String SERVICE_GROUP_TABLE_NAME = "ServiceGroupTable";
    /**
     * GroupId is a plain INTEGER column, separate from the _id key, and has no uniqueness
     * constraint, so duplicate GroupId rows are accepted.
     */
    public static final String CREATE_SERVICE_GROUP_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + SERVICE_GROUP_TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + ServiceGroupColumns.ORDER_NUMBER + " INTEGER,"
            + ServiceGroupColumns.GROUP_ID + " INTEGER,"
            + ServiceGroupColumns.NAME + " TEXT)";

    public static final String SUBSCRIBER_TABLE_NAME = "SubscriberTable";
    /**
     * UseCommon is stored as INTEGER next to the phone number as TEXT.
     */
    public static final String CREATE_SUBSCRIBER_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + SUBSCRIBER_TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + SubscriberColumns.USE_COMMON + " INTEGER,"
            + SubscriberColumns.PHONE_NUMBER + " TEXT)";

    public static final String ATTRIBUTE_TABLE_NAME = "AttributeTable";
    /**
     * Free-form name and value pairs, both TEXT, with nothing stopping two rows from having the
     * same name.
     */
    public static final String CREATE_ATTRIBUTE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + ATTRIBUTE_TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + AttributeColumns.NAME + " TEXT,"
            + AttributeColumns.VALUE + " TEXT)";

    public static final String CONTRACT_TABLE_NAME = "ContractTable";
    /**
     * Every contract column, including ActivateDate, is TEXT.
     */
    public static final String CREATE_CONTRACT_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + CONTRACT_TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + ContractColumns.CONTACT_PERSON + " TEXT,"
            + ContractColumns.LINE_NUMBER + " TEXT,"
            + ContractColumns.NUMBER + " TEXT,"
            + ContractColumns.ACTIVATE_DATE + " TEXT)";

    public static final String MIGRATION_INFO_TABLE_NAME = "MigrationInfoTable";
    /**
     * Amount is TEXT here, while BalanceTable stores its Amount as REAL.
     */
    public static final String CREATE_MIGRATION_INFO_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + MIGRATION_INFO_TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + MigrationInfoColumns.AMOUNT + " TEXT,"
            + MigrationInfoColumns.VALID_DATE + " TEXT)";

    public static final String PAYMENTS_TABLE_NAME = "PaymentsTable";
    /**
     * SUMMARY maps to the column Sum; date and time are kept in two separate TEXT columns.
     */
    public static final String CREATE_PAYMENTS_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + PAYMENTS_TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + PaymentsColumns.DATE + " TEXT,"
            + PaymentsColumns.TIME + " TEXT,"
            + PaymentsColumns.TYPE + " TEXT,"
            + PaymentsColumns.SUMMARY + " TEXT)";

    public static final String EXPENSES_GROUP_TABLE_NAME = "ExpensesGroupTable";
    /**
     * Code is INTEGER here, while the other tables declare their Code column as TEXT; Amount and
     * Sum are TEXT.
     */
    public static final String CREATE_EXPENSES_GROUP_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + EXPENSES_GROUP_TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + ExpensesGroupColumns.GROUP_ID + " INTEGER,"
            + ExpensesGroupColumns.AMOUNT + " TEXT,"
            + ExpensesGroupColumns.SUMMARY + " TEXT,"
            + ExpensesGroupColumns.ORDER_NUMBER + " INTEGER,"
            + ExpensesGroupColumns.DESCRIPTION + " TEXT,"
            + ExpensesGroupColumns.CODE + " INTEGER)";

    public static final String EXPENSES_SUB_GROUP_TABLE_NAME = "ExpensesSubGroupTable";
    /**
     * Same columns and types as ExpensesGroupTable, kept in a table of its own.
     */
    public static final String CREATE_EXPENSES_SUB_GROUP_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + EXPENSES_SUB_GROUP_TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + ExpensesSubGroupColumns.GROUP_ID + " INTEGER,"
            + ExpensesSubGroupColumns.AMOUNT + " TEXT,"
            + ExpensesSubGroupColumns.SUMMARY + " TEXT,"
            + ExpensesSubGroupColumns.ORDER_NUMBER + " INTEGER,"
            + ExpensesSubGroupColumns.DESCRIPTION + " TEXT,"
            + ExpensesSubGroupColumns.CODE + " INTEGER)";

    /**
     * Implementing BaseColumns adds the constants _ID ("_id") and _COUNT; _ID matches the
     * autoincrement key that every CREATE string spells out literally.
     */
    public static final class BalanceColumns implements BaseColumns {
        public static final String AMOUNT = "Amount";
        public static final String CODE = "Code";
        public static final String NAME = "Name";
        public static final String MEASURE = "Measure";
    }

    public static final class BalanceShortColumns implements BaseColumns {
        public static final String AMOUNT = "Amount";
        public static final String CODE = "Code";
        public static final String PHONE_ID = "PhoneId";
    }

    public static final class TariffColumns implements BaseColumns {
        public static final String ORDER_NUMBER = "OrderNumber";
        public static final String CURRENT = "Current";
        public static final String CODE = "Code";
        public static final String TYPE = "Type";
        public static final String COST = "Cost";
        public static final String DESCRIPTION = "Description";
        public static final String DESCRIPTION_LINK = "DescriptionLink";
        public static final String NAME = "Name";
    }

    public static final class TariffShortColumns implements BaseColumns {
        public static final String NAME = "Name";
        public static final String CODE = "Code";
        public static final String DESCRIPTION = "Description";
    }

    public static final class ServiceColumns implements BaseColumns {
        public static final String ORDER_NUMBER = "OrderNumber";
        public static final String CODE = "Code";
        /**
         * Column is named ServiceState, not State.
         */
        public static final String STATE = "ServiceState";
        public static final String DESCRIPTION = "Description";
        public static final String GROUP_ID = "GroupId";
        public static final String SERVICE_ID = "ServiceId";
        /**
         * Column is named ServiceInfo, not Info.
         */
        public static final String INFO = "ServiceInfo";
        public static final String TYPE = "Type";
        public static final String DATE_TO = "DateTo";
        public static final String TRIGGER_DATE = "TriggerDate";
        public static final String WAITING_TILL = "WaitingTill";
        public static final String VALID_TO = "ValidTo";
        public static final String NAME = "Name";
    }

    public static final class ServiceGroupColumns implements BaseColumns {
        public static final String ORDER_NUMBER = "OrderNumber";
        public static final String GROUP_ID = "GroupId";
        public static final String NAME = "Name";
    }

    public static final class SubscriberColumns implements BaseColumns {
        public static final String PHONE_NUMBER = "PhoneNumber";
        public static final String USE_COMMON = "UseCommon";
    }

    public static final class AttributeColumns implements BaseColumns {
        public static final String NAME = "Name";
        public static final String VALUE = "Value";
    }

    public static final class ContractColumns implements BaseColumns {
        public static final String CONTACT_PERSON = "ContactPerson";
        public static final String LINE_NUMBER = "LineNumber";
        public static final String NUMBER = "Number";
        public static final String ACTIVATE_DATE = "ActivateDate";
    }

    public static final class MigrationInfoColumns implements BaseColumns {
        public static final String AMOUNT = "Amount";
        public static final String VALID_DATE = "ValidDate";
    }

    public static final class PaymentsColumns implements BaseColumns {
        public static final String DATE = "Date";
        public static final String TIME = "Time";
        public static final String TYPE = "Type";
        /**
         * Column is named Sum, though the constant is SUMMARY; the two expenses classes repeat
         * this mapping.
         */
        public static final String SUMMARY = "Sum";
    }

    public static final class ExpensesGroupColumns implements BaseColumns {
        public static final String GROUP_ID = "GroupId";
        public static final String AMOUNT = "Amount";
        public static final String SUMMARY = "Sum";
        public static final String ORDER_NUMBER = "OrderNumber";
        public static final String DESCRIPTION = "Description";
        public static final String CODE = "Code";
    }

    public static final class ExpensesSubGroupColumns implements BaseColumns {
        public static final String GROUP_ID = "GroupId";
        public static final String AMOUNT = "Amount";
        public static final String SUMMARY = "Sum";
        public static final String ORDER_NUMBER = "OrderNumber";
        public static final String DESCRIPTION = "Description";
        public static final String CODE = "Code";
    }

    /**
     * Passing null as the CursorFactory gives default cursors; SQLiteOpenHelper opens or creates
     * the file only on the first getReadableDatabase or getWritableDatabase call, not here.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * IF EXISTS lets this run when some tables are missing. The list must stay in step with
     * onCreate: a table left out here would survive a version change, and its CREATE IF NOT EXISTS
     * would then leave its old columns in place.
     */
    private void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + BALANCE_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + TARIFF_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + SERVICE_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + SERVICE_GROUP_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + SUBSCRIBER_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + ATTRIBUTE_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + BALANCE_SHORT_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + CONTRACT_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + TARIFF_SHORT_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + MIGRATION_INFO_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + PAYMENTS_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + EXPENSES_GROUP_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + EXPENSES_SUB_GROUP_TABLE_NAME);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No table references another, so the order of these statements does not matter;
        // SQLiteOpenHelper runs onCreate inside a transaction, so if one statement throws, none of
        // the tables are kept.
        db.execSQL(CREATE_SERVICE_TABLE_SQL);
        db.execSQL(CREATE_SERVICE_GROUP_TABLE_SQL);
        db.execSQL(CREATE_BALANCE_TABLE_SQL);
        db.execSQL(CREATE_TARIFF_TABLE_SQL);
        db.execSQL(CREATE_SUBSCRIBER_TABLE_SQL);
        db.execSQL(CREATE_ATTRIBUTE_TABLE_SQL);
        db.execSQL(CREATE_BALANCE_SHORT_TABLE_SQL);
        db.execSQL(CREATE_CONTRACT_TABLE_SQL);
        db.execSQL(CREATE_TARIFF_SHORT_TABLE_SQL);
        db.execSQL(CREATE_MIGRATION_INFO_TABLE_SQL);
        db.execSQL(CREATE_PAYMENTS_TABLE_SQL);
        db.execSQL(CREATE_EXPENSES_GROUP_TABLE_SQL);
        db.execSQL(CREATE_EXPENSES_SUB_GROUP_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping first is required because the CREATE statements use IF NOT EXISTS; without the
        // drop, existing tables would keep their old columns after an upgrade.
        dropTables(db);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper's default onDowngrade throws an SQLiteException; this override lets a
        // lower DATABASE_VERSION open a newer file, at the cost of every stored row.
        dropTables(db);
        onCreate(db);
    }
}
