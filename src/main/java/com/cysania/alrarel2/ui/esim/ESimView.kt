package com.cysania.alrarel2.ui.esim

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.data.ESim

/**
 * View callbacks of the eSim screen, driven by the presenter
 */
interface ESimView : BaseView {
    /**
     * Method that receives the eSim object and a boolean indicating whether it is a profile installation
     * @param eSim [ESim] object
     * @param isProfileInstallation [boolean] to indicate whether it is a profile installation
     */
    fun eSimActivationLinkSuccess(eSim: ESim?, isProfileInstallation: Boolean = false)
    /**
     * Method that takes three arguments: eSimMsisdn, token, and msisdn
     * which can be used to display a retry message to the user in case the eSim activation link fails.
     * @param eSimMsisdn [String]
     * @param token [String]
     * @param msisdn [String]
     */
    fun eSimActivationLinkTryAgain(eSimMsisdn: String, token: String, msisdn: String)
    /**
     * argument representing the MSISDN (Mobile Station International Subscriber Directory Number)
     * of the eSim that has been downloaded.
     * @param eSimMsisdn MSISDN [String]
     */
    fun eSimDownloaded(eSimMsisdn: String?)

    /**
     * Called on the main thread with the mapped getMyESim response, and only on success. A failure
     * triggers no view callback, and the progress dialog is still hidden.
     */
    fun getMyESimSuccess(myESim: ESim)

    fun updateWebViewUrl(webViewUrl: String)
}
