/*
 * Lists the screen states of the eSIM purchase flow as a sealed interface, so a when over them can
 * be exhaustive. Singleton objects carry no data, while data classes carry what the screen needs
 * to render.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import com.cysania.alrarel2.mvp.model.network.response.esim.Order
import com.cysania.alrarel2.mvp.model.network.response.esim.Tariffs
import com.google.android.gms.wallet.PaymentDataRequest

sealed interface PurchaseEsimState {
    object Init : PurchaseEsimState

    object ShowEmptyPhoneInfo : PurchaseEsimState
    object ShowCardInput : PurchaseEsimState
    object HideGPay : PurchaseEsimState

    object ShowErrorDialogSecondAttempt : PurchaseEsimState
    object ShowErrorDialogReserveToken : PurchaseEsimState

    data class ShowEsimSuccess(val activationLink: String) : PurchaseEsimState
    data class ShowErrorByCode(val errorCode: Int) : PurchaseEsimState
    data class ShowErrorByDeeplinkCode(val deeplinkErrorCode: Int) : PurchaseEsimState
    data class ShowErrorDialogWithMessage(
        val title: String = "",
        val message: String = "",
    ) : PurchaseEsimState

    /**
     * url may be null while postForm defaults to empty, so either can be absent.
     */
    data class Show3DSecure(
        val url: String? = null,
        val postForm: String = "",
    ) : PurchaseEsimState

    /**
     * Pairs the order with its tariffs so both render together.
     */
    data class ShowOrderData(
        val orderData: Order,
        val tariffs: List<Tariffs>,
    ) : PurchaseEsimState

    data class ShowGPayProcess(val paymentData: PaymentDataRequest) : PurchaseEsimState
}
