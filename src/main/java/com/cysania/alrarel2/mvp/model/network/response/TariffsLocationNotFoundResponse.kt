/*
 * A TariffAuthResponse subtype that is told apart by its type alone and has a fixed toString.
 */
package com.cysania.alrarel2.mvp.model.network.response

class TariffsLocationNotFoundResponse : TariffAuthResponse() {
    override fun toString(): String {
        return "TariffsLocationNotFoundResponse()"
    }
}
