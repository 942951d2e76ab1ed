/*
 * Extends the profile-update view with a callback that receives the saved name.
 */
package com.cysania.alrarel2.ui.profile.fragment.name

import com.cysania.alrarel2.ui.profile.fragment.UpdateProfileView

interface UpdateProfileNameView: UpdateProfileView {
    fun nameIsUpdated(name: String)
}
