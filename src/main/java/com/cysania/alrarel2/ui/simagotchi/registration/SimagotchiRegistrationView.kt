/*
 * Declares the callbacks the registration presenter drives: registration and intro animation
 * playback, opening Simagotchi, and error messages.
 */
package com.cysania.alrarel2.ui.simagotchi.registration

import com.cysania.alrarel2.domain.entities.FileEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface SimagotchiRegistrationView : BaseView {
    fun showRegistrationAnimation(
        link: String,
        playType: FileEntity.PlayType
    )

    fun showIntroAnimation(file: FileEntity)
    fun showSimagotchi()

    fun showError(message: String)
}
