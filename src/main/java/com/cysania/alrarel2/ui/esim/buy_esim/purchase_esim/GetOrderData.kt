/*
 * Command that asks the receiver to fetch order information by order id.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

class GetOrderData(
    val orderId: String
) : PurchaseEsimCommand {
    override fun execute(receiver: PurchaseEsimReceiver) {
        receiver.getOrderInfo(orderId)
    }
}
