/*
 * Fetches the list of bank card designs from AddBankCardWrapper on the IO dispatcher and passes
 * the wrapper's Result through unchanged.
 */
package com.cysania.alrarel2.redesign.domain.use_case.card_saving

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.redesign.domain.wrapper.AddBankCardWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBankCardDesignUseCase @Inject constructor(
    private val wrapper: AddBankCardWrapper
) {
    /**
     * withContext moves only this call onto IO; the caller resumes on its own dispatcher once the
     * list arrives.
     */
    suspend operator fun invoke(): Result<List<BankCardDesignEntity>> = withContext(Dispatchers.IO) {
        wrapper.getBankCardDesign()
    }
}
