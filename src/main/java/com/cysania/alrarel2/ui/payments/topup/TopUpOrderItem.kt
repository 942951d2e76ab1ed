package com.cysania.alrarel2.ui.payments.topup

data class TopUpOrderItem(
    var price: String,
    var description: String,
    var iconUrl: Any,
    var type: Int = TYPE_ORDER
) {
    companion object {
        val TYPE_ORDER = 0 //просто заказанная услуга (по дизайну есть для нее кнопка Delete)
        val TYPE_TOP_UP = 1 //топап (пополнение баланса)
    }
}
