/*
 * Exposes the view model's copyLinkToClipboard as a no-argument function value.
 */
package com.cysania.alrarel2.ui.compose.referral

internal class CopyLinkToClipboardReference(
    private val viewModel: ReferralInviteFriendsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.copyLinkToClipboard()
    }
}
