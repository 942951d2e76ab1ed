/*
 * Routes the outcome of an SSO sign-in to the next step. On success, the phone number from the
 * response goes to the number check along with the data-collection launcher. On failure, the error
 * is shown in a bottom sheet whose OK button and dismissal both hide it.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

import androidx.activity.compose.ManagedActivityResultLauncher
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftInput
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftOutput
import com.cysania.alrarel2.utils.SsoSignInResponse
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetButtonState
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetState
import ua.alrarel.android.utils.StringResource
import ua.alrarel.android.utils.getStringResource

/**
 * Continues to the Alrarel number check only when the SSO result succeeded.
 */
internal fun ReferralSignInViewModel.handleSsoResult(
    signInResponse: SsoSignInResponse,
    dataCollectLauncher: androidx.activity.compose.ManagedActivityResultLauncher<GiftInput, GiftOutput>,
    result: Result<Any>
) {
    if (result.isSuccess) {
        // A missing msisdn is passed on as an empty string instead of stopping the flow.
        checkMsisdnIsAlrarel(signInResponse.msisdn.orEmpty(), dataCollectLauncher)
    } else {
        // The sheet's message is the exception's message, and it is empty text when the exception
        // has none.
        showBottomSheet(
            BottomSheetState(
                message = StringResource.StringValue(result.exceptionOrNull()?.message.orEmpty()),
                successButton = BottomSheetButtonState(
                    getStringResource(getString(R.string.ok)),
                    ::hideBottomSheet
                ),
                onDismissListener = ::hideBottomSheet
            )
        )
    }
}
