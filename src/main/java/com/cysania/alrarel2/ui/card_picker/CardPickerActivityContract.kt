/*
 * Builds the launch intent for CardPickerActivity and turns its result intent back into the chosen
 * card. Callers configure it through Builder, because the constructor is private and build() is
 * the way to create one. Each builder value is copied into an extra under the activity's key
 * constants. parseResult returns the SelectedBankCardEntity found under NEW_BANK_CARD, or null.
 */
package com.cysania.alrarel2.ui.card_picker

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.domain.entities.card_saving.SelectedBankCardEntity

class CardPickerActivityContract private constructor(
    private val titleRes: Int?,
    private val additionalTitleRes: Int?,
    private val actionButtonTextRes: Int?,
    private val amount: String?,
    private val amountDescription: String?,
    private val selectedCardLink: String?,
    private val analyticCallingRout: String? = null,
) : ActivityResultContract<Unit, SelectedBankCardEntity?>() {

    /**
     * Every extra is written even when its value is null, and the Int? values go through the
     * Serializable overload because they are boxed.
     */
    override fun createIntent(context: Context, input: Unit) =
        Intent(context, CardPickerActivity::class.java).apply {
            putExtra(CardPickerActivity.TITLE, titleRes)
            putExtra(CardPickerActivity.ADDITIONAL_TITLE, additionalTitleRes)
            putExtra(CardPickerActivity.ACTION_BTN, actionButtonTextRes)
            putExtra(CardPickerActivity.AMOUNT, amount)
            putExtra(CardPickerActivity.AMOUNT_DESCRIPTION, amountDescription)
            putExtra(CardPickerActivity.SELECTED_CARD_LINK, selectedCardLink)
            // This key is a string literal rather than a CardPickerActivity constant, so whatever
            // reads it must use the same text.
            putExtra("analytic_calling_rout", analyticCallingRout)
        }

    /**
     * A null intent or a missing NEW_BANK_CARD extra gives null, and because resultCode is not
     * checked, a non-OK result that still carries the extra returns the card.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        intent?.getParcelableExtra(CardPickerActivity.NEW_BANK_CARD) as SelectedBankCardEntity?

    data class Builder(
        private var titleRes: Int? = 0,
        private var additionalTitleRes: Int? = 0,
        private var actionButtonTextRes: Int? = 0,
        private var amount: String? = "",
        private var amountDescription: String? = "",
        private var selectedCardLink: String? = "",
        private var analyticCallingRout: String? = null,
    ) {
        // Each setter returns the builder through apply, so calls can be chained.
        fun titleRes(titleRes: Int) = apply {
            this.titleRes = titleRes
        }

        fun additionalTitleRes(additionalTitleRes: Int) = apply {
            this.additionalTitleRes = additionalTitleRes
        }

        fun actionButtonTextRes(actionButtonTextRes: Int) = apply {
            this.actionButtonTextRes = actionButtonTextRes
        }

        fun amount(amount: String) = apply {
            this.amount = amount
        }

        fun amountDescription(amountDescription: String) = apply {
            this.amountDescription = amountDescription
        }

        // The default is also empty, so SELECTED_CARD_LINK is always sent as a non-null string;
        // for example, selectedCardLink(null) sends "".
        fun selectedCardLink(selectedCardLink: String?) = apply {
            this.selectedCardLink = selectedCardLink ?: ""
        }

        // Unlike selectedCardLink, a null passed here is kept, and null is also the default.
        fun analyticCallingRout(analyticCallingRout: String?) = apply {
            this.analyticCallingRout = analyticCallingRout
        }

        // Unset resource ids stay 0 and unset strings stay empty; for example,
        // Builder().amount("100").build() sends titleRes 0, amountDescription "" and amount "100".
        fun build() =
            CardPickerActivityContract(
                titleRes,
                additionalTitleRes,
                actionButtonTextRes,
                amount,
                amountDescription,
                selectedCardLink,
                analyticCallingRout
            )
    }
}
