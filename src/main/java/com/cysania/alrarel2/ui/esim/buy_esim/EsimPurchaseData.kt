/*
 * Holds the eSIM order details and derives the amounts to charge from them.
 */
package com.cysania.alrarel2.ui.esim.buy_esim

data class EsimPurchaseData(
    val email: String = "",
    val esimPrice: Int = 0,
    val esimNumberChoicePrice: Int = 0,
    val esimBonusPrice: Int = 0,
    val msisdn: String = "",
    val numberPrice: String = "0",
    val reserveToken: String = "",
    val withBonuses: Boolean = false,
    val bonusAmount: Int = 0,
    val tariffName: String = "",
    val tariffCode: String = "",
    val tariffPrice: String = "0"
) {
    val priceEsim: Int
        get() {
            // With bonuses, the bonus price applies when no number was chosen (numberPrice "0"),
            // and the number-choice price applies otherwise.
            return if (withBonuses && numberPrice == "0") {
                esimBonusPrice
            } else if (withBonuses && numberPrice != "0") {
                esimNumberChoicePrice
            } else {
                esimPrice
            }
        }

    val totalPrice: Int
        get() {
            // numberPrice must parse as a number or this throws, while an unparsable tariffPrice
            // counts as 0; e.g. 100 + "50.9" + "200" gives 350.
            return priceEsim + numberPrice.toFloat().toInt() + (tariffPrice.toFloatOrNull()?.toInt()
                ?: 0)
        }
    val totalPriceWithDiscount: Int
        get() {

            // Bonuses cut at most the tariff price: with a total of 350 and a tariff of 200, a
            // bonus of 300 gives 150 and a bonus of 120 gives 230.
            return if (withBonuses) {
                if (bonusAmount > (tariffPrice.toFloatOrNull()?.toInt() ?: 0)) {
                    totalPrice - (tariffPrice.toFloatOrNull()?.toInt() ?: 0)
                } else {
                    totalPrice - bonusAmount
                }
            } else {
                totalPrice
            }
        }
}
