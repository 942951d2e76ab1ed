/*
 * Wraps the Cashback response model in a subtype with the same fields, built either from thirteen
 * string values or by copying an existing Cashback. It adds no fields or annotations of its own,
 * so XML mapping, equality and hashing all come from Cashback, and only the toString label
 * differs.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

/**
 * Parameters are forwarded positionally, so their order must match Cashback's primary constructor;
 * mfPaymentAmount, Cashback's fourteenth parameter, is not forwarded and starts as the empty
 * string.
 */
class AdditionalCashback(
    giftProductCode: String = "",
    msisn: String = "",
    cashbackValidityTo: String = "",
    cashbackValidityFrom: String = "",
    cashbackPercent: String = "",
    giftReceiveDate: String = "",
    giftProductsCodes: String = "",
    cashbackAdditionalAmount: String = "",
    mfPaymentDate: String = "",
    cashbackAmount: String = "",
    cashbackTransferDate: String = "",
    cashbackAdditionalPercent: String = "",
    loyaltyMonth: String = "",
) : Cashback(
    giftProductCode,
    msisn,
    cashbackValidityTo,
    cashbackValidityFrom,
    cashbackPercent,
    giftReceiveDate,
    giftProductsCodes,
    cashbackAdditionalAmount,
    mfPaymentDate,
    cashbackAmount,
    cashbackTransferDate,
    cashbackAdditionalPercent,
    loyaltyMonth
) {
    /**
     * Prints the same six fields as Cashback's toString, leaving out the codes, MSISDN, loyalty
     * month and the validity, receive and transfer dates.
     */
    override fun toString(): String {
        return "AdditionalCashback(cashbackPercent='$cashbackPercent', cashbackAdditionalAmount='$cashbackAdditionalAmount', mfPaymentDate='$mfPaymentDate', cashbackAmount='$cashbackAmount', cashbackAdditionalPercent='$cashbackAdditionalPercent', mfPaymentAmount='$mfPaymentAmount')"
    }

    /**
     * Copies thirteen constructor fields from any Cashback, then sets mfPaymentAmount from it
     * as well.
     */
    constructor(cashback: Cashback) : this(
        giftProductCode = cashback.giftProductCode,
        msisn = cashback.msisn,
        cashbackValidityTo = cashback.cashbackValidityTo,
        cashbackValidityFrom = cashback.cashbackValidityFrom,
        cashbackPercent = cashback.cashbackPercent,
        giftReceiveDate = cashback.giftReceiveDate,
        giftProductsCodes = cashback.giftProductsCodes,
        cashbackAdditionalAmount = cashback.cashbackAdditionalAmount,
        mfPaymentDate = cashback.mfPaymentDate,
        cashbackAmount = cashback.cashbackAmount,
        cashbackTransferDate = cashback.cashbackTransferDate,
        cashbackAdditionalPercent = cashback.cashbackAdditionalPercent,
        loyaltyMonth = cashback.loyaltyMonth,

        ) {
        // Needed because the primary constructor has no mfPaymentAmount parameter; without this
        // line the copy keeps an empty amount.
        mfPaymentAmount = cashback.mfPaymentAmount
    }

}
