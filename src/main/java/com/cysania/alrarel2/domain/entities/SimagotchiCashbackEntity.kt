/*
 * Holds cashback and gift details as fourteen mutable strings and gives this open class
 * value-based equality, hashing and a short text form. equals and hashCode read the same fourteen
 * properties in the same order, so objects that compare equal also hash alike. toString prints
 * only six of them. Because every property is a var, changing one after the object has been stored
 * in a hash-based set or map changes its hash.
 */
package com.cysania.alrarel2.domain.entities

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every parameter defaults to an empty string, so the class can be built with no arguments and
 * filled in later through the setters.
 */
@StabilityInferred(parameters = 0)
open class SimagotchiCashbackEntity(
    var giftProductCode: String = "",
    var msisn: String = "",
    var cashbackValidityTo: String = "",
    var cashbackValidityFrom: String = "",
    var cashbackPercent: String = "",
    var giftReceiveDate: String = "",
    var giftProductsCodes: String = "",
    var cashbackAdditionalAmount: String = "",
    var mfPaymentDate: String = "",
    var cashbackAmount: String = "",
    var cashbackTransferDate: String = "",
    var cashbackAdditionalPercent: String = "",
    var loyaltyMonth: String = "",
    var mfPaymentAmount: String = ""
) {
    /**
     * Returns false at the first field that differs. Because the type check uses is, an instance
     * of a subclass can equal a base instance that has the same fourteen fields.
     */
    override fun equals(other: Any?): Boolean {
        // The identity shortcut avoids fourteen string comparisons when an object is compared with
        // itself.
        if (this === other) return true
        if (other !is SimagotchiCashbackEntity) return false
        if (giftProductCode != other.giftProductCode) return false
        if (msisn != other.msisn) return false
        if (cashbackValidityTo != other.cashbackValidityTo) return false
        if (cashbackValidityFrom != other.cashbackValidityFrom) return false
        if (cashbackPercent != other.cashbackPercent) return false
        if (giftReceiveDate != other.giftReceiveDate) return false
        if (giftProductsCodes != other.giftProductsCodes) return false
        if (cashbackAdditionalAmount != other.cashbackAdditionalAmount) return false
        if (mfPaymentDate != other.mfPaymentDate) return false
        if (cashbackAmount != other.cashbackAmount) return false
        if (cashbackTransferDate != other.cashbackTransferDate) return false
        if (cashbackAdditionalPercent != other.cashbackAdditionalPercent) return false
        if (loyaltyMonth != other.loyaltyMonth) return false
        if (mfPaymentAmount != other.mfPaymentAmount) return false
        return true
    }

    /**
     * Folds each field's hash into result by multiplying by 31 and then adding, with Int overflow
     * simply wrapping. When every field is empty, each String hash is 0, so the result stays 0. If
     * giftProductCode is "a" (97) and msisn is "b" (98), the second step gives 97*31+98 = 3105
     * before the later fields are folded in.
     */
    override fun hashCode(): Int {
        var result = giftProductCode.hashCode()
        result = 31 * result + msisn.hashCode()
        result = 31 * result + cashbackValidityTo.hashCode()
        result = 31 * result + cashbackValidityFrom.hashCode()
        result = 31 * result + cashbackPercent.hashCode()
        result = 31 * result + giftReceiveDate.hashCode()
        result = 31 * result + giftProductsCodes.hashCode()
        result = 31 * result + cashbackAdditionalAmount.hashCode()
        result = 31 * result + mfPaymentDate.hashCode()
        result = 31 * result + cashbackAmount.hashCode()
        result = 31 * result + cashbackTransferDate.hashCode()
        result = 31 * result + cashbackAdditionalPercent.hashCode()
        result = 31 * result + loyaltyMonth.hashCode()
        result = 31 * result + mfPaymentAmount.hashCode()
        return result
    }

    /**
     * Prints only the amount, percent and mfPaymentDate fields under the label Cashback. The other
     * eight fields are left out, so two objects that print the same text can still be unequal.
     */
    override fun toString(): String {
        return "Cashback(cashbackPercent='$cashbackPercent', cashbackAdditionalAmount='$cashbackAdditionalAmount', " +
            "mfPaymentDate='$mfPaymentDate', cashbackAmount='$cashbackAmount', " +
            "cashbackAdditionalPercent='$cashbackAdditionalPercent', mfPaymentAmount='$mfPaymentAmount')"
    }
}
