/*
 * Serves as a semantics block: each invoke hands the held Measurer2 to the receiver's
 * designInfoProvider property.
 */
package com.cysania.alrarel2.ui.compose.referral.activateLater

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class FaqItemDesignInfo(
    private val measurer: Measurer2,

) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
