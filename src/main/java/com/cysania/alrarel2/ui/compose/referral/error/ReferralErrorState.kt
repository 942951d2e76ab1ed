/*
 * Error screen state with two flags, both false until the view model sets them.
 */
package com.cysania.alrarel2.ui.compose.referral.error

import ua.alrarel.android.base.BaseState

data class ReferralErrorState(
    val isSupportEsim: Boolean = false,
    val isUserLogin: Boolean = false
) : BaseState()
