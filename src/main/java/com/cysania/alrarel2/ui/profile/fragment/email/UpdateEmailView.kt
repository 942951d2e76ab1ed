/*
 * Callback through which the presenter reports a saved email.
 */
package com.cysania.alrarel2.ui.profile.fragment.email

import com.cysania.alrarel2.ui.profile.fragment.UpdateProfileView

interface UpdateEmailView : UpdateProfileView {
    fun emailIsUpdated(email: String)
}
