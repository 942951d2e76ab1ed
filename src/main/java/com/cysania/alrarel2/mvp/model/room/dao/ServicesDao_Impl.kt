/*
 * Maps ServiceDbModel objects to and from the 25 text columns of the services table through Room,
 * and wraps each statement in an RxJava Single. The insert adapter writes whole lists with INSERT
 * OR REPLACE. The select methods read rows by id, by a list of ids, by tab_type, by group_id or
 * all at once, and the delete methods clear the whole table or one tab_type. Each query method
 * passes its work to createSingle with the database given to the constructor, so the SQL runs on a
 * borrowed connection only when the Single is subscribed, not when the method is called. The
 * insert SQL's column order, the bind indexes and the ServiceDbModel constructor arguments all
 * follow one fixed sequence that every method relies on.
 */
package com.cysania.alrarel2.mvp.model.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteStatement

import com.cysania.alrarel2.mvp.model.room.entity.ServiceDbModel

import io.reactivex.Single

import kotlin.reflect.KClass

@Suppress(
    names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"]
)
/**
 * Receives the RoomDatabase whose connections every Single below borrows. Besides it, the class
 * holds only the insert adapter, so one instance can serve repeated calls without carrying state
 * between them.
 */
public class ServicesDao_Impl(
    private val db: RoomDatabase
) : ServicesDao {
    /**
     * Built once per DAO and reused for every insert. Room's EntityInsertAdapter prepares the SQL
     * from createQuery on the given connection and calls bind once for each entity before running
     * the statement.
     */
    private val insertAdapterOfServiceDbModel: EntityInsertAdapter<ServiceDbModel> =
            object : EntityInsertAdapter<ServiceDbModel>() {
        // OR REPLACE means that when a new row collides with an existing row on a primary or
        // unique key, SQLite deletes the old row and inserts the new one. Saving a service again
        // therefore overwrites all 25 columns instead of failing. The 25 placeholders pair
        // one-to-one with the bind indexes below.
        protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `services` (`id`,`order_no`,`name`,`code`,`type`,`service_state`,`description`,`service_info`,`webview_url`,`picture_url`,`short_description`,`date_to`,`trigger_date`,`service_price`,`service_period`,`turbo_payment_status`,`paid_period_end_algoritm`,`next_payment_date`,`waiting_till`,`h_p_priority`,`oplata`,`tab_type`,`group_id`,`group_order_no`,`group_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholder indexes start at 1, not 0, and must follow the column list in createQuery
        // exactly. Binding groupName at 24 instead of 25, for example, would store it in
        // group_order_no. Every field is bound as text, including prices, dates and order numbers.
        protected override fun bind(statement: SQLiteStatement, entity: ServiceDbModel) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.orderNo)
            statement.bindText(3, entity.name)
            statement.bindText(4, entity.code)
            statement.bindText(5, entity.type)
            statement.bindText(6, entity.serviceState)
            statement.bindText(7, entity.description)
            statement.bindText(8, entity.serviceInfo)
            statement.bindText(9, entity.webviewUrl)
            statement.bindText(10, entity.pictureUrl)
            statement.bindText(11, entity.shortDescription)
            statement.bindText(12, entity.dateTo)
            statement.bindText(13, entity.triggerDate)
            statement.bindText(14, entity.servicePrice)
            statement.bindText(15, entity.servicePeriod)
            statement.bindText(16, entity.turboPaymentStatus)
            statement.bindText(17, entity.paidPeriodEndAlgoritm)
            statement.bindText(18, entity.nextPaymentDate)
            statement.bindText(19, entity.waitingTill)
            // The hotProposalPriority property is stored in the column named h_p_priority. That
            // pairing exists only in this mapping and in the reads below, so a rename must change
            // both.
            statement.bindText(20, entity.hotProposalPriority)
            statement.bindText(21, entity.oplata)
            statement.bindText(22, entity.tabType)
            statement.bindText(23, entity.groupId)
            statement.bindText(24, entity.groupOrderNo)
            statement.bindText(25, entity.groupName)
        }
    }

    /**
     * Runs inside a write transaction, so if any row throws, the transaction is rolled back and
     * none of the list is kept. The emitted list holds one row id per input entity, in input
     * order.
     */
    public override fun insertOrUpdateServices(services: List<ServiceDbModel>): Single<List<Long>> =
            createSingle(db, false, true) { _connection ->
        insertAdapterOfServiceDbModel.insertAndReturnIdsList(_connection, services)
    }

    /**
     * Emits the row whose id equals the argument. If no row matches, the block returns null, and
     * Room reports a null result of a Single as an error instead of emitting a value, so callers
     * must handle that error for an unknown id.
     */
    public override fun selectServiceById(id: String): Single<ServiceDbModel> {
        val _sql: String = "SELECT * FROM services WHERE `id` =?"
        // The arguments true, false mark this work as read-only and outside a transaction, unlike
        // the write methods, which pass false, true.
        return createSingle(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Indexes are looked up by name because SELECT * returns columns in table order.
                // getColumnIndexOrThrow throws if a named column is absent, so a schema mismatch
                // becomes an error of the Single rather than a silently wrong mapping.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderNo: Int = getColumnIndexOrThrow(_stmt, "order_no")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfServiceState: Int = getColumnIndexOrThrow(_stmt, "service_state")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfServiceInfo: Int = getColumnIndexOrThrow(_stmt, "service_info")
                val _columnIndexOfWebviewUrl: Int = getColumnIndexOrThrow(_stmt, "webview_url")
                val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "picture_url")
                val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "short_description")
                val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "date_to")
                val _columnIndexOfTriggerDate: Int = getColumnIndexOrThrow(_stmt, "trigger_date")
                val _columnIndexOfServicePrice: Int = getColumnIndexOrThrow(_stmt, "service_price")
                val _columnIndexOfServicePeriod: Int = getColumnIndexOrThrow(_stmt, "service_period")
                val _columnIndexOfTurboPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "turbo_payment_status")
                val _columnIndexOfPaidPeriodEndAlgoritm: Int =
                        getColumnIndexOrThrow(_stmt, "paid_period_end_algoritm")
                val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
                val _columnIndexOfWaitingTill: Int = getColumnIndexOrThrow(_stmt, "waiting_till")
                val _columnIndexOfHotProposalPriority: Int = getColumnIndexOrThrow(_stmt, "h_p_priority")
                val _columnIndexOfOplata: Int = getColumnIndexOrThrow(_stmt, "oplata")
                val _columnIndexOfTabType: Int = getColumnIndexOrThrow(_stmt, "tab_type")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
                val _columnIndexOfGroupOrderNo: Int = getColumnIndexOrThrow(_stmt, "group_order_no")
                val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "group_name")
                val _result: ServiceDbModel?
                if (_stmt.step()) {
                    _result = ServiceDbModel(_stmt.getText(_columnIndexOfId),_stmt.getText(_columnIndexOfOrderNo),_stmt.getText(_columnIndexOfName),_stmt.getText(_columnIndexOfCode),_stmt.getText(_columnIndexOfType),_stmt.getText(_columnIndexOfServiceState),_stmt.getText(_columnIndexOfDescription),_stmt.getText(_columnIndexOfServiceInfo),_stmt.getText(_columnIndexOfWebviewUrl),_stmt.getText(_columnIndexOfPictureUrl),_stmt.getText(_columnIndexOfShortDescription),_stmt.getText(_columnIndexOfDateTo),_stmt.getText(_columnIndexOfTriggerDate),_stmt.getText(_columnIndexOfServicePrice),_stmt.getText(_columnIndexOfServicePeriod),_stmt.getText(_columnIndexOfTurboPaymentStatus),_stmt.getText(_columnIndexOfPaidPeriodEndAlgoritm),_stmt.getText(_columnIndexOfNextPaymentDate),_stmt.getText(_columnIndexOfWaitingTill),_stmt.getText(_columnIndexOfHotProposalPriority),_stmt.getText(_columnIndexOfOplata),_stmt.getText(_columnIndexOfTabType),_stmt.getText(_columnIndexOfGroupId),_stmt.getText(_columnIndexOfGroupOrderNo),_stmt.getText(_columnIndexOfGroupName))
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // read throws.
                _stmt.close()
            }
        }
    }

    /**
     * Emits every row of the table in whatever order SQLite returns them, because the query has no
     * ORDER BY. An empty table yields an empty list, not an error.
     */
    public override fun selectServices(): Single<List<ServiceDbModel>> {
        // Unlike the other reads, this query names and aliases every column, which fixes their
        // positions at 0 through 24. The loop below relies on those positions instead of looking
        // columns up by name.
        val _sql: String =
                "SELECT `services`.`id` AS `id`, `services`.`order_no` AS `order_no`, `services`.`name` AS `name`, `services`.`code` AS `code`, `services`.`type` AS `type`, `services`.`service_state` AS `service_state`, `services`.`description` AS `description`, `services`.`service_info` AS `service_info`, `services`.`webview_url` AS `webview_url`, `services`.`picture_url` AS `picture_url`, `services`.`short_description` AS `short_description`, `services`.`date_to` AS `date_to`, `services`.`trigger_date` AS `trigger_date`, `services`.`service_price` AS `service_price`, `services`.`service_period` AS `service_period`, `services`.`turbo_payment_status` AS `turbo_payment_status`, `services`.`paid_period_end_algoritm` AS `paid_period_end_algoritm`, `services`.`next_payment_date` AS `next_payment_date`, `services`.`waiting_till` AS `waiting_till`, `services`.`h_p_priority` AS `h_p_priority`, `services`.`oplata` AS `oplata`, `services`.`tab_type` AS `tab_type`, `services`.`group_id` AS `group_id`, `services`.`group_order_no` AS `group_order_no`, `services`.`group_name` AS `group_name` FROM services"
        return createSingle(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<ServiceDbModel> = mutableListOf()
                // Each step moves to the next row and returns false after the last one, which ends
                // the loop.
                while (_stmt.step()) {
                    val _item: ServiceDbModel
                    // Argument n here must match the n-th column of the SELECT list: for example,
                    // index 19 is h_p_priority and index 24 is group_name. Reordering the SELECT
                    // without reordering these arguments would silently swap fields, because no
                    // name check is made.
                    _item = ServiceDbModel(_stmt.getText(0),_stmt.getText(1),_stmt.getText(2),_stmt.getText(3),_stmt.getText(4),_stmt.getText(5),_stmt.getText(6),_stmt.getText(7),_stmt.getText(8),_stmt.getText(9),_stmt.getText(10),_stmt.getText(11),_stmt.getText(12),_stmt.getText(13),_stmt.getText(14),_stmt.getText(15),_stmt.getText(16),_stmt.getText(17),_stmt.getText(18),_stmt.getText(19),_stmt.getText(20),_stmt.getText(21),_stmt.getText(22),_stmt.getText(23),_stmt.getText(24))
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits all rows whose tab_type equals the argument as text, or an empty list when none match.
     * It uses the same lookup-by-name mapping as selectServiceById but collects every row.
     */
    public override fun selectServicesByTabType(tabType: String): Single<List<ServiceDbModel>> {
        val _sql: String = "SELECT * FROM services WHERE `tab_type`=?"
        return createSingle(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, tabType)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderNo: Int = getColumnIndexOrThrow(_stmt, "order_no")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfServiceState: Int = getColumnIndexOrThrow(_stmt, "service_state")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfServiceInfo: Int = getColumnIndexOrThrow(_stmt, "service_info")
                val _columnIndexOfWebviewUrl: Int = getColumnIndexOrThrow(_stmt, "webview_url")
                val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "picture_url")
                val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "short_description")
                val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "date_to")
                val _columnIndexOfTriggerDate: Int = getColumnIndexOrThrow(_stmt, "trigger_date")
                val _columnIndexOfServicePrice: Int = getColumnIndexOrThrow(_stmt, "service_price")
                val _columnIndexOfServicePeriod: Int = getColumnIndexOrThrow(_stmt, "service_period")
                val _columnIndexOfTurboPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "turbo_payment_status")
                val _columnIndexOfPaidPeriodEndAlgoritm: Int =
                        getColumnIndexOrThrow(_stmt, "paid_period_end_algoritm")
                val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
                val _columnIndexOfWaitingTill: Int = getColumnIndexOrThrow(_stmt, "waiting_till")
                val _columnIndexOfHotProposalPriority: Int = getColumnIndexOrThrow(_stmt, "h_p_priority")
                val _columnIndexOfOplata: Int = getColumnIndexOrThrow(_stmt, "oplata")
                val _columnIndexOfTabType: Int = getColumnIndexOrThrow(_stmt, "tab_type")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
                val _columnIndexOfGroupOrderNo: Int = getColumnIndexOrThrow(_stmt, "group_order_no")
                val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "group_name")
                val _result: MutableList<ServiceDbModel> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ServiceDbModel
                    _item = ServiceDbModel(_stmt.getText(_columnIndexOfId),_stmt.getText(_columnIndexOfOrderNo),_stmt.getText(_columnIndexOfName),_stmt.getText(_columnIndexOfCode),_stmt.getText(_columnIndexOfType),_stmt.getText(_columnIndexOfServiceState),_stmt.getText(_columnIndexOfDescription),_stmt.getText(_columnIndexOfServiceInfo),_stmt.getText(_columnIndexOfWebviewUrl),_stmt.getText(_columnIndexOfPictureUrl),_stmt.getText(_columnIndexOfShortDescription),_stmt.getText(_columnIndexOfDateTo),_stmt.getText(_columnIndexOfTriggerDate),_stmt.getText(_columnIndexOfServicePrice),_stmt.getText(_columnIndexOfServicePeriod),_stmt.getText(_columnIndexOfTurboPaymentStatus),_stmt.getText(_columnIndexOfPaidPeriodEndAlgoritm),_stmt.getText(_columnIndexOfNextPaymentDate),_stmt.getText(_columnIndexOfWaitingTill),_stmt.getText(_columnIndexOfHotProposalPriority),_stmt.getText(_columnIndexOfOplata),_stmt.getText(_columnIndexOfTabType),_stmt.getText(_columnIndexOfGroupId),_stmt.getText(_columnIndexOfGroupOrderNo),_stmt.getText(_columnIndexOfGroupName))
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Works like selectServicesByTabType but filters on group_id. Because groupId is bound and
     * stored as text, a value must be passed in exactly the form it was saved.
     */
    public override fun selectServicesByGroup(groupId: String): Single<List<ServiceDbModel>> {
        val _sql: String = "SELECT * FROM services WHERE `group_id`=?"
        return createSingle(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, groupId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderNo: Int = getColumnIndexOrThrow(_stmt, "order_no")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfServiceState: Int = getColumnIndexOrThrow(_stmt, "service_state")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfServiceInfo: Int = getColumnIndexOrThrow(_stmt, "service_info")
                val _columnIndexOfWebviewUrl: Int = getColumnIndexOrThrow(_stmt, "webview_url")
                val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "picture_url")
                val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "short_description")
                val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "date_to")
                val _columnIndexOfTriggerDate: Int = getColumnIndexOrThrow(_stmt, "trigger_date")
                val _columnIndexOfServicePrice: Int = getColumnIndexOrThrow(_stmt, "service_price")
                val _columnIndexOfServicePeriod: Int = getColumnIndexOrThrow(_stmt, "service_period")
                val _columnIndexOfTurboPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "turbo_payment_status")
                val _columnIndexOfPaidPeriodEndAlgoritm: Int =
                        getColumnIndexOrThrow(_stmt, "paid_period_end_algoritm")
                val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
                val _columnIndexOfWaitingTill: Int = getColumnIndexOrThrow(_stmt, "waiting_till")
                val _columnIndexOfHotProposalPriority: Int = getColumnIndexOrThrow(_stmt, "h_p_priority")
                val _columnIndexOfOplata: Int = getColumnIndexOrThrow(_stmt, "oplata")
                val _columnIndexOfTabType: Int = getColumnIndexOrThrow(_stmt, "tab_type")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
                val _columnIndexOfGroupOrderNo: Int = getColumnIndexOrThrow(_stmt, "group_order_no")
                val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "group_name")
                val _result: MutableList<ServiceDbModel> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ServiceDbModel
                    _item = ServiceDbModel(_stmt.getText(_columnIndexOfId),_stmt.getText(_columnIndexOfOrderNo),_stmt.getText(_columnIndexOfName),_stmt.getText(_columnIndexOfCode),_stmt.getText(_columnIndexOfType),_stmt.getText(_columnIndexOfServiceState),_stmt.getText(_columnIndexOfDescription),_stmt.getText(_columnIndexOfServiceInfo),_stmt.getText(_columnIndexOfWebviewUrl),_stmt.getText(_columnIndexOfPictureUrl),_stmt.getText(_columnIndexOfShortDescription),_stmt.getText(_columnIndexOfDateTo),_stmt.getText(_columnIndexOfTriggerDate),_stmt.getText(_columnIndexOfServicePrice),_stmt.getText(_columnIndexOfServicePeriod),_stmt.getText(_columnIndexOfTurboPaymentStatus),_stmt.getText(_columnIndexOfPaidPeriodEndAlgoritm),_stmt.getText(_columnIndexOfNextPaymentDate),_stmt.getText(_columnIndexOfWaitingTill),_stmt.getText(_columnIndexOfHotProposalPriority),_stmt.getText(_columnIndexOfOplata),_stmt.getText(_columnIndexOfTabType),_stmt.getText(_columnIndexOfGroupId),_stmt.getText(_columnIndexOfGroupOrderNo),_stmt.getText(_columnIndexOfGroupName))
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the rows whose id is any of the given values. Each matching row appears once even if
     * its id is repeated in idList, ids with no row are simply absent, and the result order
     * follows SQLite, not idList.
     */
    public override fun selectServicesById(idList: ArrayList<String>): Single<List<ServiceDbModel>> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM services WHERE `id` in (")
        val _inputSize: Int = idList.size
        // The SQL is built when the method is called. For three ids, appendPlaceholders adds three
        // comma-separated question marks, which gives IN (?,?,?). The ids are bound later, when
        // the Single runs, so idList must keep the same size until then or the bind loop will not
        // line up with the placeholders.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return createSingle(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binds ids in list order to indexes 1, 2, 3 and so on, one for each placeholder
                // created above.
                for (_item: String in idList) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderNo: Int = getColumnIndexOrThrow(_stmt, "order_no")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfServiceState: Int = getColumnIndexOrThrow(_stmt, "service_state")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfServiceInfo: Int = getColumnIndexOrThrow(_stmt, "service_info")
                val _columnIndexOfWebviewUrl: Int = getColumnIndexOrThrow(_stmt, "webview_url")
                val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "picture_url")
                val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "short_description")
                val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "date_to")
                val _columnIndexOfTriggerDate: Int = getColumnIndexOrThrow(_stmt, "trigger_date")
                val _columnIndexOfServicePrice: Int = getColumnIndexOrThrow(_stmt, "service_price")
                val _columnIndexOfServicePeriod: Int = getColumnIndexOrThrow(_stmt, "service_period")
                val _columnIndexOfTurboPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "turbo_payment_status")
                val _columnIndexOfPaidPeriodEndAlgoritm: Int =
                        getColumnIndexOrThrow(_stmt, "paid_period_end_algoritm")
                val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
                val _columnIndexOfWaitingTill: Int = getColumnIndexOrThrow(_stmt, "waiting_till")
                val _columnIndexOfHotProposalPriority: Int = getColumnIndexOrThrow(_stmt, "h_p_priority")
                val _columnIndexOfOplata: Int = getColumnIndexOrThrow(_stmt, "oplata")
                val _columnIndexOfTabType: Int = getColumnIndexOrThrow(_stmt, "tab_type")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
                val _columnIndexOfGroupOrderNo: Int = getColumnIndexOrThrow(_stmt, "group_order_no")
                val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "group_name")
                val _result: MutableList<ServiceDbModel> = mutableListOf()
                while (_stmt.step()) {
                    val _item_1: ServiceDbModel
                    _item_1 = ServiceDbModel(_stmt.getText(_columnIndexOfId),_stmt.getText(_columnIndexOfOrderNo),_stmt.getText(_columnIndexOfName),_stmt.getText(_columnIndexOfCode),_stmt.getText(_columnIndexOfType),_stmt.getText(_columnIndexOfServiceState),_stmt.getText(_columnIndexOfDescription),_stmt.getText(_columnIndexOfServiceInfo),_stmt.getText(_columnIndexOfWebviewUrl),_stmt.getText(_columnIndexOfPictureUrl),_stmt.getText(_columnIndexOfShortDescription),_stmt.getText(_columnIndexOfDateTo),_stmt.getText(_columnIndexOfTriggerDate),_stmt.getText(_columnIndexOfServicePrice),_stmt.getText(_columnIndexOfServicePeriod),_stmt.getText(_columnIndexOfTurboPaymentStatus),_stmt.getText(_columnIndexOfPaidPeriodEndAlgoritm),_stmt.getText(_columnIndexOfNextPaymentDate),_stmt.getText(_columnIndexOfWaitingTill),_stmt.getText(_columnIndexOfHotProposalPriority),_stmt.getText(_columnIndexOfOplata),_stmt.getText(_columnIndexOfTabType),_stmt.getText(_columnIndexOfGroupId),_stmt.getText(_columnIndexOfGroupOrderNo),_stmt.getText(_columnIndexOfGroupName))
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every row inside a write transaction and emits how many rows were removed. The count
     * is 0 when the table was already empty.
     */
    public override fun deleteServices(): Single<Int> {
        val _sql: String = "DELETE FROM services"
        return createSingle(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // step runs the DELETE, which returns no rows, so its result is ignored.
                // getTotalChangedRows must run after it on the same connection to report this
                // statement's count.
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes only the rows whose tab_type equals the argument and emits their count, or 0 if none
     * matched. Rows with other tab types are kept.
     */
    public override fun deleteServicesByTabType(tabType: String): Single<Int> {
        val _sql: String = "DELETE FROM services WHERE `tab_type`=? "
        return createSingle(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, tabType)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * getRequiredConverters returns an empty list because every column maps straight to a String
     * and needs no type converter.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
