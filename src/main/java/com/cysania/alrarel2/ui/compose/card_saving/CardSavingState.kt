/*
 * Immutable screen state for entering and saving a bank card. It holds the design list and the
 * chosen design, the four text inputs with a CVV visibility flag, an optional logo, button
 * enablement and the add-card result. The defaults describe an empty form showing the front side
 * with nothing selected.
 */
package com.cysania.alrarel2.ui.compose.card_saving

import androidx.annotation.DrawableRes

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.redesign.domain.models.card_saving.AddBankCardEntity

import ua.alrarel.android.base.BaseState
import ua.alrarel.android.ui.uiElements.model.InputTextState

data class CardSavingState(
    val isFront: Boolean = true,

    val error: Boolean = false,
    val cardDesignList: List<BankCardDesignEntity> = listOf(),
    val selectedCardDesign: BankCardDesignEntity? = null,

    val bankCardData: BankCardData = BankCardData(),

    val cardNumberInput: InputTextState = InputTextState(),
    val expireDateInput: InputTextState = InputTextState(),
    val cvvInput: InputTextState = InputTextState(),
    val isCvvVisible: Boolean = false,

    val cardNameInput: InputTextState = InputTextState(),

    @DrawableRes
    val cardLogo: Int? = null,

    val isButtonEnabled: Boolean = false,

    val isPossibleShowPaymentCard: Boolean = false,

    val resultAddCard: AddBankCardEntity = AddBankCardEntity()
) : BaseState() {

    /**
     * String keys naming the card number, expiry date, CVV and card name inputs.
     */
    companion object {
        const val CARD_NUMBER = "cardNumber"
        const val EXPIRE_DATE = "expireDate"
        const val CVV = "cvv"
        const val CARD_NAME = "cardName"
    }
}
