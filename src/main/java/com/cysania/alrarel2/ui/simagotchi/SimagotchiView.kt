/*
 * Declares the contract the presenter drives: an error message, the main status screen, the
 * registration screen with its animations, and an AppIdlingResource the view exposes.
 */
package com.cysania.alrarel2.ui.simagotchi

import com.cysania.alrarel2.domain.entities.AnimationEntity
import com.cysania.alrarel2.domain.entities.SimagotchiStatusEntity
import com.cysania.alrarel2.mock.idling_resource.AppIdlingResource
import com.cysania.alrarel2.mvp.commons.BaseView

interface SimagotchiView : BaseView {
    val idlingResource: AppIdlingResource
    fun showError(message: String)
    fun showSimagotchi(simagotchiStatus: SimagotchiStatusEntity?)
    fun showSimagotchiRegistration(animations: List<AnimationEntity>?)
}
