/*
 * Adds the success callback the presenter calls after saving a nickname.
 */
package com.cysania.alrarel2.ui.profile.fragment.nickname

import com.cysania.alrarel2.ui.profile.fragment.UpdateProfileView

interface UpdateProfileNicknameView : UpdateProfileView {

    fun nicknameIsUpdated(nickname: String)
}
