/*
 * Holds one service entry parsed leniently from XML. Its name, code and state default to empty
 * strings when absent, and the code selects a drawable icon.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.cysania.alrarel2.R
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "voliaBundle", strict = false)
data class VoliaBundle(
    @field:Element(name = "name", required = false)
    var name: String = "",

    @field:Element(name = "code", required = false)
    var code: String = "",

    @field:Element(name = "service_state", required = false)
    var serviceState: String = ""

) : BaseResponse() {

    /**
     * Both GPON and FTTB codes share the internet icon. Any other code, including the empty
     * default, returns 0 rather than a drawable id.
     */
    fun getIcon() = when (code) {

        VOLIA_FMC_TV_CODE -> R.drawable.ic_fmc_balance_tv

        VOLIA_FMC_GPON_CODE,
        VOLIA_FMC_FTTB_CODE -> R.drawable.ic_fmc_balance_internet

        else -> 0
    }

    companion object {

        private const val VOLIA_FMC_TV_CODE = "S_VAS_TARIFF_FMC_TV"
        private const val VOLIA_FMC_GPON_CODE = "S_VAS_TARIFF_FMC_GPON"
        private const val VOLIA_FMC_FTTB_CODE = "S_VAS_TARIFF_FMC_FTTB"
    }
}
