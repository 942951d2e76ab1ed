/*
 * Holds a cashback record as a subclass of SimagotchiCashbackEntity that adds no state of its own.
 * The primary constructor forwards thirteen string fields, each defaulting to an empty string,
 * straight to the parent. The secondary constructor turns any parent instance into this type.
 * toString prints only the amount, percent and payment subset.
 */
package com.cysania.alrarel2.domain.entities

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
    loyaltyMonth: String = ""
) : SimagotchiCashbackEntity(
    giftProductCode = giftProductCode,
    msisn = msisn,
    cashbackValidityTo = cashbackValidityTo,
    cashbackValidityFrom = cashbackValidityFrom,
    cashbackPercent = cashbackPercent,
    giftReceiveDate = giftReceiveDate,
    giftProductsCodes = giftProductsCodes,
    cashbackAdditionalAmount = cashbackAdditionalAmount,
    mfPaymentDate = mfPaymentDate,
    cashbackAmount = cashbackAmount,
    cashbackTransferDate = cashbackTransferDate,
    cashbackAdditionalPercent = cashbackAdditionalPercent,
    loyaltyMonth = loyaltyMonth
) {
    /**
     * Copies each constructor field from any SimagotchiCashbackEntity, then sets mfPaymentAmount
     * from it as well.
     */
    constructor(cashback: SimagotchiCashbackEntity) : this(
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
        loyaltyMonth = cashback.loyaltyMonth
    ) {
        // This must run after delegation because mfPaymentAmount is not a parent constructor
        // parameter. Without it, the copy would keep the parent's initial value instead of the
        // source's.
        mfPaymentAmount = cashback.mfPaymentAmount
    }

    /**
     * Leaves out msisn, the gift codes, the validity and transfer dates, giftReceiveDate and
     * loyaltyMonth, so two records that differ only in those fields print the same. For example,
     * AdditionalCashback(cashbackPercent = "5") prints cashbackPercent='5' followed by empty
     * quotes for the next four fields.
     */
    override fun toString(): String {
        return "AdditionalCashback(" +
                "cashbackPercent='$cashbackPercent', " +
                "cashbackAdditionalAmount='$cashbackAdditionalAmount', " +
                "mfPaymentDate='$mfPaymentDate', " +
                "cashbackAmount='$cashbackAmount', " +
                "cashbackAdditionalPercent='$cashbackAdditionalPercent', " +
                "mfPaymentAmount='$mfPaymentAmount')"
    }
}
