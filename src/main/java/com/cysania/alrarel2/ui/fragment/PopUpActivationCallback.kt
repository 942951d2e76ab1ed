/*
 * Handles the result of an activation confirmation popup on a WebScreenFragment. When the Bundle's
 * IS_SUCCESSFUL_FLAG is true, it hands the stored code, name, msisdn, payment and state values to
 * the fragment's presenter, choosing the call by type and action. Otherwise it opens account phone
 * selection through the fragment's changePhoneResult. Either way, the fragment's isFindCode is
 * cleared.
 */
package com.cysania.alrarel2.ui.fragment

import android.os.Bundle
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.model.network.request.CallBackBoosterRequest
import com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhoneActivity
import com.cysania.alrarel2.utils.extensions.getDeviceIdBooster
import com.cysania.alrarel2.utils.extensions.getShortLinkBooster
import com.cysania.alrarel2.utils.extensions.getTaskIdBooster
import com.cysania.alrarel2.utils.extensions.getUserIdBooster
import org.joda.time.DateTime

class PopUpActivationCallback(
    private val type: String,
    private val action: String,
    private val fragment: WebScreenFragment,
    private val code: String,
    private val name: String,
    private val msisdn: String,
    private val oplata: String,
    private val state: String,
    private val serviceEntity: ServiceEntity,
    callback: WebScreenFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing key reads as false, so an absent flag takes the phone-selection branch.
        val response = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
        if (response) {
            if (type == "SERVICE") {
                // Booster callback data is filled from shared preferences only for SERVICE, and
                // only the activateDeactivateService call receives it.
                val callBackBooster = CallBackBoosterRequest()
                callBackBooster.userId =
                    fragment.presenter.sharedPreferences.getUserIdBooster()
                callBackBooster.taskID =
                    fragment.presenter.sharedPreferences.getTaskIdBooster()
                // Joda DateTime().toString() gives the current instant in ISO 8601 form with the
                // default zone's offset.
                callBackBooster.dateCallBack = DateTime().toString()
                callBackBooster.deviceID =
                    fragment.presenter.sharedPreferences.getDeviceIdBooster()
                callBackBooster.key = "hello"
                callBackBooster.event = "5"
                callBackBooster.deviceType = "ANDROID"
                callBackBooster.shortLink =
                    fragment.presenter.sharedPreferences.getShortLinkBooster()
                // Action "2" routes to removeFromPreprocessing, which takes no booster request;
                // any other action goes to activateDeactivateService.
                if (action == "2") {
                    fragment.presenter.removeFromPreprocessing(action, code, name, msisdn)
                } else {
                    fragment.presenter.activateDeactivateService(
                        action,
                        code,
                        name,
                        callBackBooster,
                        oplata,
                        state,
                        type,
                        serviceEntity,
                        msisdn
                    )
                }
            } else if (type == "OFFER") {
                fragment.presenter.offerActivation(
                    code,
                    name,
                    oplata,
                    state,
                    type,
                    serviceEntity,
                    msisdn
                )
            }
            // A type other than SERVICE or OFFER calls no presenter method but still clears
            // isFindCode.
            fragment.isFindCode = false
        } else {
            fragment.isFindCode = false
            SelectAccountPhoneActivity.start(fragment.changePhoneResult)
        }
    }
}
