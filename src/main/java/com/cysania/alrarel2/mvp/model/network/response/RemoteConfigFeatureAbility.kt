/*
 * Holds one remote-config entry mapped by Gson: a feature id, an availability flag, an optional
 * date range kept as plain strings, and parameters of any shape.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteConfigFeatureAbility(
    @Expose
    @SerializedName("id")
    var id: String,
    @Expose
    @SerializedName("is_feature_available")
    var isFeatureAvailable: Boolean,
    @Expose
    @SerializedName("from_date")
    var fromDate: String? = null,
    @Expose
    @SerializedName("to_date")
    var toDate: String? = null,
    @Expose
    @SerializedName("feature_params")
    var params: Any,
)
