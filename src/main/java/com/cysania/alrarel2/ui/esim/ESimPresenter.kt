package com.cysania.alrarel2.ui.esim

/**
 * Interface which create logic-link between screen and view
 */
interface ESimPresenter {
    /**
     * Download an eSim activation link using an eSim MSISDN, token, msisdn.
     *
     * @param eSimMsisdn the eSim MSISDN.
     * @param token the authentication token.
     * @param msisdn the user's MSISDN.
     */
    fun downloadESimActivationLink(eSimMsisdn: String, token: String, msisdn:String)

    /**
     * Get your eSim.
     */
    fun downloadMyESim()
}
