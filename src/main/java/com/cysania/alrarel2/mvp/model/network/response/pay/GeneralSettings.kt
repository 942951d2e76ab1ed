/*
 * Holds one set of general settings read from a JSON response, with each value kept as a nullable
 * string under the exact JSON key named in its annotation. Gson fills the properties by those
 * keys. Callers must parse any numeric or list values themselves and must handle null for every
 * one.
 */
package com.cysania.alrarel2.mvp.model.network.response.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use. As a result, any key missing from the JSON leaves its property null. The JSON
 * keys keep their underscores while the property names drop them, so only the annotation string
 * links a property to its key. Renaming a property leaves parsing unchanged, but editing an
 * annotation string breaks it.
 */
data class GeneralSettings(
    @SerializedName("MAX_MSISDN_PER_NU") @Expose var MAXMSISDNPERNU: String? = null,
    @SerializedName("GPAY_DAILY_COUNT") @Expose var GPAYDAILYCOUNT: String? = null,
    @SerializedName("GPAY_MAX") @Expose var GPAYMAX: String? = null,
    @SerializedName("APAY_DAILY_MAX") @Expose var APAYDAILYMAX: String? = null,
    @SerializedName("SESSION_EXPIRE") @Expose var SESSIONEXPIRE: String? = null,
    @SerializedName("OCP_MAX_WEBSHOP") @Expose var OCPMAXWEBSHOP: String? = null,
    @SerializedName("MAX_CARDS_PER_AU") @Expose var MAXCARDSPERAU: String? = null,
    @SerializedName("MAX_MSISDN_PER_AU") @Expose var MAXMSISDNPERAU: String? = null,
    @SerializedName("DEFAULT_SUM") @Expose var DEFAULTSUM: String? = null,
    @SerializedName("DAILY_COUNT") @Expose var DAILYCOUNT: String? = null,
    @SerializedName("OCP_MIN") @Expose var OCPMIN: String? = null,
    @SerializedName("GENERAL_AU_MAX") @Expose var GENERALAUMAX: String? = null,
    @SerializedName("GENERAL_NU_MAX") @Expose var GENERALNUMAX: String? = null,
    @SerializedName("PAYCELL_MAX") @Expose var PAYCELLMAX: String? = null,
    @SerializedName("HIGH_SUM_VALUE") @Expose var HIGHSUMVALUE: String? = null,
    @SerializedName("MIDDLE_SUM_VALUE") @Expose var MIDDLESUMVALUE: String? = null,
    @SerializedName("GENERAL_NU_MIN") @Expose var GENERALNUMIN: String? = null,
    @SerializedName("PAYCELL_MIN") @Expose var PAYCELLMIN: String? = null,
    @SerializedName("LOW_SUM_VALUE") @Expose var LOWSUMVALUE: String? = null,
    @SerializedName("DAILY_LIMIT") @Expose var DAILYLIMIT: String? = null,
    @SerializedName("APAY_MAX") @Expose var APAYMAX: String? = null,
    @SerializedName("GENERAL_AU_MIN") @Expose var GENERALAUMIN: String? = null,
    @SerializedName("APAY_DAILY_COUNT") @Expose var APAYDAILYCOUNT: String? = null,
    @SerializedName("ACTIVE_ACQUIRERS") @Expose var ACTIVEACQUIRERS: String? = null,
    @SerializedName("OCP_MAX") @Expose var OCPMAX: String? = null,
    @SerializedName("GPAY_DAILY_MAX") @Expose var GPAYDAILYMAX: String? = null,
    @SerializedName("MAX_CARDS_PER_NU") @Expose var MAXCARDSPERNU: String? = null,
    @SerializedName("DONATE_HIGH_SUM_VALUE") @Expose var DONATEHIGHSUMVALUE: String? = null,
    @SerializedName("DONATE_MIDDLE_SUM_VALUE") @Expose var DONATEMIDDLESUMVALUE: String? = null,
    @SerializedName("DONATE_LOW_SUM_VALUE") @Expose var DONATELOWSUMVALUE: String? = null,
    @SerializedName("DONATE_DEFAULT_SUM") @Expose var DONATEDEFAULTSUM: String? = null
)
