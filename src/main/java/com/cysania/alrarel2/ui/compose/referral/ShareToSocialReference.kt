/*
 * Exposes the view model's shareToSocial as a two-argument function value. It passes the social
 * target and the enabled flag through unchanged.
 */
package com.cysania.alrarel2.ui.compose.referral

internal class ShareToSocialReference(
    private val viewModel: ReferralInviteFriendsViewModel
) : (Social, Boolean) -> Unit {

    override fun invoke(social: Social, isEnabled: Boolean) {
        viewModel.shareToSocial(social, isEnabled)
    }
}
