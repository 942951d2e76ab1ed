/*
 * View contract: showInfo shows the explanation, and showSwitcher shows the state, optionally with
 * a toast.
 */
package com.cysania.alrarel2.ui.profile.fragment.twoStepVerification

import com.cysania.alrarel2.mvp.commons.BaseView

interface TwoStepVerificationView : BaseView {

  fun showInfo()

  fun showSwitcher(isActivated: Boolean, showToast: Boolean = false)
}
