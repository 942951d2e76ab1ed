/*
 * Gives the fragment its starting name and sends name changes through the inherited
 * updateProfileData under the "first_name" field. The local copy in preferences is rewritten only
 * inside the callback passed to that call.
 */
package com.cysania.alrarel2.ui.profile.fragment.name

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.request.dataCollect.DataCollectRequest
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.ui.profile.fragment.EditProfilePresenter
import com.cysania.alrarel2.utils.extensions.getDataCollectionName
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.setDataCollectionName
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class UpdateProfileNamePresenter @Inject constructor(
        override var multiAccount: RoomDaoMultiAccount,
        override var sharedPreferences: SharedPreferences,
        override var disposables: CompositeDisposable,
        override var profileApi: ProfileApi,
        override var context: Context
) : EditProfilePresenter<UpdateProfileNameView>() {

    /**
     * A stored name equal to the user's phone number counts as no name and comes back as "", so
     * the editor opens empty.
     */
    fun getProfileName(): String= sharedPreferences.getDataCollectionName().let { if (it == sharedPreferences.getUserPhoneNumber()) ""
    else it
    }

    fun updateProfileName(name: String){
        updateProfileData(
                DataCollectRequest(name),
                "first_name"
        ) {
            // Written before the view is notified, so getProfileName returns the new name from
            // then on.
            sharedPreferences.setDataCollectionName(name)
            // The safe call skips notifying when no view is attached.
            viewState?.nameIsUpdated(name)

        }
    }
}
