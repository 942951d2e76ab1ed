/*
 * Callbacks the presenter uses to show profile data, field errors (null when a field is valid),
 * the completed-step count and the saved values on screen.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection

import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.profile.fragment.UpdateProfileView

interface GiftDataCollectionView : UpdateProfileView {
    fun showProfileData(multiAccountEntity: MultiAccountEntity, dataCollectionName: String)
    fun showNameError(errorText: String?)
    fun showEmailError(errorText: String?)
    fun showBirthDay(birth: String)
    fun showGender(gender: String)
    fun showSteps(completedSteps: Int, allSteps: Int)
    fun dataIsUpdated(gender: String?, name: String?, birth: String?, email: String?)
}
