/*
 * Adds a bank card through AddBankCardWrapper, but only after the wrapper's pay settings check
 * returns true. The work runs on the Default dispatcher, and the wrapper's Result is handed back
 * unchanged.
 */
package com.cysania.alrarel2.redesign.domain.use_case.card_saving

import com.cysania.alrarel2.redesign.domain.models.card_saving.AddBankCardEntity
import com.cysania.alrarel2.redesign.domain.wrapper.AddBankCardWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddBankCardUseCase @Inject constructor(
    private val wrapper: AddBankCardWrapper
) {
    suspend operator fun invoke(
        paymentType: String,
        cardNumber: String,
        cvv: String,
        expiresEnd: String,
        colorType: String,
        byDefault: Boolean,
        alias: String = ""
    ): Result<AddBankCardEntity?> =
        withContext(Dispatchers.Default) {
            // The settings check must come first: when it returns false, addBankCard is never
            // called and the caller receives a failure carrying a generic Exception.
            when (wrapper.getPaySettings()) {
                false -> Result.failure(Exception(""))
                true -> wrapper.addBankCard(
                    paymentType,
                    cardNumber,
                    cvv,
                    expiresEnd,
                    colorType,
                    byDefault,
                    alias
                )
            }
        }
}
