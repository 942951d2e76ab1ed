/*
 * Models a cashback record that Simple XML fills from a SimagotchiCashback element, with every
 * child element optional and kept as a raw string. Hand-written equals and hashCode cover all
 * fourteen fields, and subclasses such as AdditionalCashback and CashbackDate inherit them
 * unchanged.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false makes the parser skip unknown elements, and a missing element leaves its field at
 * the empty-string default. Because every parameter has a default, Kotlin also emits a no-argument
 * constructor.
 */
@Root(name = "SimagotchiCashback", strict = false)
open class Cashback(
    @field:Element(name = "GIFT_PRODUCT_CODE", required = false)
    var giftProductCode: String = "",
    @field:Element(name = "MSISDN", required = false)
    var msisn: String = "",
    @field:Element(name = "CASHBACK_VALIDITY_TO", required = false)
    var cashbackValidityTo: String = "",
    @field:Element(name = "CASHBACK_VALIDITY_FROM", required = false)
    var cashbackValidityFrom: String = "",
    @field:Element(name = "CASHBACK_PERCENT", required = false)
    var cashbackPercent: String = "",
    @field:Element(name = "GIFT_RECEIVE_DATE", required = false)
    var giftReceiveDate: String = "",
    @field:Element(name = "GIFT_PRODUCTS_CODES", required = false)
    var giftProductsCodes: String = "",
    @field:Element(name = "CASHBACK_ADDON_AMOUNT", required = false)
    var cashbackAdditionalAmount: String = "",
    @field:Element(name = "MF_PAYMENT_DATE", required = false)
    var mfPaymentDate: String = "",
    @field:Element(name = "CASHBACK_AMOUNT", required = false)
    var cashbackAmount: String = "",
    @field:Element(name = "CASHBACK_TRANSFER_DATE", required = false)
    var cashbackTransferDate: String = "",
    @field:Element(name = "CASHBACK_ADDON_PERCENT", required = false)
    var cashbackAdditionalPercent: String = "",
    @field:Element(name = "LOYALTY_MONTH", required = false)
    var loyaltyMonth: String = "",
    @field:Element(name = "MF_PAYMENT_AMOUNT", required = false)
    var mfPaymentAmount: String = "",
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses is rather than an exact class check, so a Cashback and any subclass instance with
        // equal fields compare equal; for example, a CashbackDate and a Cashback holding only the
        // same mfPaymentDate are equal.
        if (other !is Cashback) return false

        // Fields are compared in declaration order; any property added to the class must be
        // checked here and also mixed into hashCode to keep the two in agreement.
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

    override fun hashCode(): Int {
        // A 31-multiplier fold over the same fourteen fields as equals, so equal objects hash
        // alike; Int overflow simply wraps around.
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

    // Shows only the amount, percent and payment fields.
    override fun toString(): String {
        return "Cashback(cashbackPercent='$cashbackPercent', cashbackAdditionalAmount='$cashbackAdditionalAmount', mfPaymentDate='$mfPaymentDate', cashbackAmount='$cashbackAmount', cashbackAdditionalPercent='$cashbackAdditionalPercent', mfPaymentAmount='$mfPaymentAmount')"
    }
}
