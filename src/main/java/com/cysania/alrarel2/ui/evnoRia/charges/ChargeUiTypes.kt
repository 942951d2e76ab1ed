package com.cysania.alrarel2.ui.evnoRia.charges

/**
 * Class denotes currently available UI types for showing history of charges and payments
 */
enum class ChargeUiTypes {
    /**
     * Each value names one kind of row in the charges and payments history.
     */
    PERIOD_ITEM,
    LIST_ITEM,
    BOTTOM_ITEM,
    SINGLE_ITEM,
    GROUP_SUMMARY,
    AUTOPAY_BANNER,
    NEED_MORE_BANNER,
    NO_DATA
}
