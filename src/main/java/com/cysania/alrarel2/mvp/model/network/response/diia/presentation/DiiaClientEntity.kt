/*
 * Mutable data class of string fields, all defaulting to empty, so it can be constructed without
 * arguments and filled in field by field.
 */
package com.cysania.alrarel2.mvp.model.network.response.diia.presentation

data class DiiaClientEntity(
    var phone: String = "",
    var name: String = "",
    var surname: String = "",
    var fathername: String = "",
    var taxCode: String = "",
    var addressUsual: String = "",
    var passportType: String = "",
    var passportCode: String = "",
    var email: String = "",
    var tokenRegistration: String = ""
)
