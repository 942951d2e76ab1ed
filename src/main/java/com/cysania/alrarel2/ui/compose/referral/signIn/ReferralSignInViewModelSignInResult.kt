/*
 * Acts on the account returned by sign-in. A failed result does nothing. An account whose status
 * maps to the limit type raises a referral error. Any other account closes the bottom sheet, saves
 * the referral link owner and starts the number check.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

import androidx.activity.compose.ManagedActivityResultLauncher
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.redesign.domain.use_case.referral.CheckReferralConditionsUseCase
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftInput
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftOutput
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.getAccountFromId
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber

internal fun ReferralSignInViewModel.handleSignInResult(
    result: Result<MultiAccountEntity>,
    launcher: androidx.activity.compose.ManagedActivityResultLauncher<GiftInput, GiftOutput>
) {
    result.getOrNull()?.also {
        if (getAccountFromId(it.status) == AccountType.LIMIT ) {
            // The localized limit message is filled with the account's phone number and sent
            // together with the slave-limit denial code.
            onReferralError(
                LocalHelper.getLocalizedString(
                    context,
                    R.string.limit_slave_referral,
                    getAppLanguage()
                ).format(it.phoneNumber),
                CheckReferralConditionsUseCase.SLAVE_LIMIT_DENIED
            )
        } else {
            hideBottomSheet()
            saveRefLinkOwner()
            // The check uses the number stored in shared preferences, not the account's
            // phoneNumber field.
            checkMsisdnIsAlrarel(sharedPreferences.getUserPhoneNumber(), launcher)
        }
    }
}
