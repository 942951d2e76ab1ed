/*
 * Waits 200 ms. Then, only if the observed state has no email error, it copies that state's email
 * into the activity's purchase data and marks the checkbox as pressed.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

internal suspend fun checkEmailAfterDelay(
    fragment: PurchaseEsimFragment,
    esimData: State<UserPurchaseEsimData>,
    isCheckboxPressed: MutableState<Boolean>
) {
    delay(200)
    if (esimData.value.emailError == null) {
        fragment.esimActivity.esimPurchaseData = fragment.esimActivity.esimPurchaseData.copy(email = esimData.value.userEmail)
        isCheckboxPressed.value = true
    }
}
