/*
 * Models an XML balances reply parsed with Simple XML: a list of balance entries whose attributes
 * and elements are kept as strings, plus UI fields (selection, position, type, icon, local flag)
 * that the XML never sets. At construction each entry derives its unlimited flag and default type
 * from measure and amount. defineIcon later turns the type into a theme drawable attribute.
 * Entries can also be built from or refreshed by stored entities, and equality and hashing use
 * only code. Values changed after construction do not update isUnlim or type until getIsUnlim,
 * defineDefaultType or defineType is called again.
 */
package com.cysania.alrarel2.mvp.model.network.response

import android.content.Context
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.room.entity.BalanceTotalEntity
import com.cysania.alrarel2.mvp.model.room.entity.entity2.WidgetBalanceEntity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import kotlin.math.roundToLong
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The list is inline with entry "balance" and is optional, so a reply with no balance elements
 * leaves the empty default list.
 */
data class BalancesResponse(
    @field:ElementList(inline = true, entry = "balance", required = false)
    var balanceDetails: MutableList<BalanceDetails> = mutableListOf()
) : BaseResponse() {

    @Root(name = "balance", strict = false)
    data class BalanceDetails(
        @field:Attribute(name = "code", required = false)
        var code: String = "",
        @field:Attribute(name = "amount", required = false)
        var amount: String = "",
        @field:Element(name = "measure", required = false)
        var measure: String = "",
        @field:Element(name = "name", required = false)
        var name: String = "",
        @field:Element(name = "granted_amount", required = false)
        var grantedAmount: String = "",
        @field:Element(name = "percentage", required = false)
        var percentage: String = "",
        @field:Element(name = "renew_date", required = false)
        var renewDate: String = "",
        @field:Element(name = "is_unllim", required = false)
        var isUnlim: String = "No",
        @field:Element(name = "is_day_off", required = false)
        var isDayOff: String = "",
        var isSelected: Boolean = false,
        var isAdded: Boolean = false,
        var position: Int = 0,

        var type:String = "",
        var icon:Int = 0,
        var isSavedLocally:Boolean = false
    ) {
        init {
            isUnlim = when (measure) {
                MEASURE_BYTES -> if (amount.toFloat().roundToLong() >= 500_000_000_000) "Yes" else "No"
                MEASURE_SMS,
                MEASURE_MMS -> "No"
                MEASURE_SECONDS -> if (amount.toDouble() >= 480_000.0) "Yes" else "No"
                else -> "No"
            }

            // type is only set here, so a later change to measure or code leaves type stale until
            // it is reassigned.
            type = defineDefaultType()
        }

        /**
         * isDayOff is not copied and stays "", so isNotDayOff is false for entries built this way.
         */
        constructor(
            balanceEntity: WidgetBalanceEntity
        ) : this(
            balanceEntity.code,
            balanceEntity.amount,
            balanceEntity.measure,
            balanceEntity.name,
            balanceEntity.granted_amount,
            balanceEntity.percentage,
            balanceEntity.renew_date,
            balanceEntity.unlim,
            isSelected = balanceEntity.isSelected,
            isAdded = balanceEntity.isAdded,
            position = balanceEntity.position
        )

        /**
         * Refreshes fields in place but leaves percentage, type and icon untouched. isUnlim is
         * taken as stored, not recomputed.
         */
        fun mapFromTotalEntity(balanceEntity: BalanceTotalEntity){
            this.code = balanceEntity.code
            this.amount = balanceEntity.amount
            this.measure = balanceEntity.measure
            this.name = balanceEntity.name
            this.grantedAmount = balanceEntity.granted_amount
            this.renewDate = balanceEntity.renew_date
            this.isUnlim = balanceEntity.unlim
            this.isDayOff = balanceEntity.dayOff
        }

        /**
         * Only the exact string "No" counts, so the default "" reads as a day off.
         */
        val isNotDayOff: Boolean
            get() = isDayOff == "No"

        // Recomputes the unlimited flag from measure and amount and stores it
        fun getIsUnlim(): String {
            isUnlim = when (measure) {
                MEASURE_BYTES -> if (amount.toFloat().roundToLong() >= 500_000_000_000) "Yes" else "No"
                MEASURE_SMS, MEASURE_MMS -> "No"
                MEASURE_SECONDS -> if (amount.toDouble() >= 480_000.0) "Yes" else "No"
                else -> "No"
            }
            return isUnlim
        }

        /**
         * Compares Bytes amounts as BigInteger, so amounts of nine digits or fewer are No without
         * parsing. Measures other than Bytes, Seconds and SMS leave isUnlim unchanged.
         */
        private fun defineIsUnlim(measure: String) {
            when (measure) {
                MEASURE_BYTES -> isUnlim = if (amount.length <= 9 || (amount.toBigInteger() < "500000000000".toBigInteger())) "No" else "Yes"
                MEASURE_SECONDS -> isUnlim = if ((amount.toInt() * 60) >= 480_000) "Yes" else "No"
                MEASURE_SMS -> isUnlim = "No"
            }
        }

        /**
         * Needs type set first and resolves against the context's theme. Types with no branch here
         * (Main, Debt, UNKNOWN) get 0. Money is produced only by defineType.
         */
        fun defineIcon(ctx: Context){

            icon = when(type){
                "Seconds" -> ctx.resolveAttribute(R.attr.minutes_icon)
                "TARIFF_SUBSCRIPTION_TYPE" -> ctx.resolveAttribute(R.attr.long_term_subs_icon)
                "SMS" -> ctx.resolveAttribute(R.attr.sms_icon)
                "Bytes" -> ctx.resolveAttribute(R.attr.internet_icon)
                "Money" -> ctx.resolveAttribute(R.attr.balances_icon)
                "Bonuses" -> ctx.resolveAttribute(R.attr.bonuses_icon)
                else -> 0
            }

        }

        /**
         * UAH entries are split by code. Line_Bonus counts only when its amount is above zero, so
         * a bonus of "0" becomes UNKNOWN, and other UAH codes are also UNKNOWN.
         */
        fun defineDefaultType(): String {
            return when(measure){
                MEASURE_UAH -> {
                    return when{
                        // amount is parsed only when code is Line_Bonus, because && stops at the
                        // failed code check.
                        code == "Line_Bonus" && amount.toFloat() > 0.0f -> "Bonuses"
                        code == "Line_Main" -> "Main"
                        code == "Line_Debt" -> "Debt"
                        else -> "UNKNOWN"
                    }
                }
                MEASURE_BYTES -> "Bytes"
                MEASURE_SMS -> "SMS"
                MEASURE_SECONDS -> "Seconds"
                MEASURE_MMS -> "SMS"
                MEASURE_TARIFF_SUBSCRIPTION_TYPE -> "TARIFF_SUBSCRIPTION_TYPE"
                else -> "UNKNOWN"
            }
        }

        /**
         * Unlike defineDefaultType, every Line_Bonus becomes Bonuses whatever its amount, and
         * every other UAH code except Line_Main becomes Money, including Line_Debt.
         */
        fun defineType(): String {
            return when(measure){
                MEASURE_UAH -> {
                    return when{
                        code == "Line_Bonus" -> "Bonuses"
                        code == "Line_Main" -> "Main"
                        else -> "Money"
                    }
                }
                MEASURE_BYTES -> "Bytes"
                MEASURE_SMS -> "SMS"
                MEASURE_SECONDS -> "Seconds"
                MEASURE_MMS -> "SMS"
                MEASURE_TARIFF_SUBSCRIPTION_TYPE -> "TARIFF_SUBSCRIPTION_TYPE"
                else -> "UNKNOWN"
            }
        }

        override fun toString(): String {
            return "Balance($type, name = $name, measure: $measure, amount: $amount)"
        }

        /**
         * These measure values are matched case-sensitively against the raw XML strings.
         * Occurrence maps to the subscription type.
         */
        companion object {
            private const val MEASURE_UAH = "UAH"
            private const val MEASURE_MMS = "MMS"
            private const val MEASURE_SMS = "SMS"
            private const val MEASURE_BYTES = "Bytes"
            private const val MEASURE_SECONDS = "Seconds"
            private const val MEASURE_TARIFF_SUBSCRIPTION_TYPE = "Occurrence"
            const val CODE_BALANCE_TARIFF_SUBSCRIPTION = "Counter_Free_MonthlyFee"
        }

        /**
         * Entries with equal code are equal even if their amounts differ, which fits hashCode
         * below. A null or non-BalanceDetails argument gives false.
         */
        override fun equals(other: Any?): Boolean {
            return code == (other as? BalanceDetails)?.code ?: false
        }

        override fun hashCode(): Int {
            return code.hashCode()
        }
    }
}
