/*
 * Copies each of the nine parsed client fields unchanged into a DiiaClientEntity, so empty strings
 * left by missing tags carry through as empty.
 */
package com.cysania.alrarel2.mvp.model.network.response.diia.response

import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaClientEntity

fun DiiaClientDataResponse.mapTo() = DiiaClientEntity(
    name = name,
    surname = surname,
    fathername = fathername,
    taxCode = taxCode,
    addressUsual = addressUsual,
    passportType = passportType,
    passportCode = passportCode,
    email = email,
    tokenRegistration = tokenRegistration,
)
