/*
 * Decides whether to start SSO. A successful result launches it through the given activity
 * launcher. Otherwise the failure is shown in a bottom sheet that closes through its OK button or
 * by dismissal.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetButtonState
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetState
import ua.alrarel.android.utils.StringResource
import ua.alrarel.android.utils.getStringResource
import com.cysania.alrarel2.R

internal fun ReferralSignInViewModel.handleSsoLaunchResult(
    result: Result<Any>,
    ssoLauncher: androidx.activity.compose.ManagedActivityResultLauncher<android.content.Intent, androidx.activity.result.ActivityResult>
) {
    if (result.isSuccess) {
        // The result's value is ignored, and only its success decides the launch.
        launchSso(ssoLauncher)
    } else {
        // Empty text is shown when the exception carries no message.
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
