package com.cysania.alrarel2.ui.evnoRia.charges

/**
 * Class represents current available groups of charges
 */
enum class ChargesGroup(val code: Int) {
    /**
     * Codes run 1 to 6 in declaration order, one per group.
     */
    SERVICE_PACKAGE(1),
    SERVICES(2),
    SMS(3),
    CALLS(4),
    INTERNET(5),
    ROAMING(6)
}
