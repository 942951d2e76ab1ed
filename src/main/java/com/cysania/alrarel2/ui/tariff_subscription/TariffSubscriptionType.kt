/*
 * Tells the subscription screen whether it orders for the user or for another number.
 */
package com.cysania.alrarel2.ui.tariff_subscription

enum class TariffSubscriptionType {
    FOR_YOURSELF, FOR_OTHERS
}
