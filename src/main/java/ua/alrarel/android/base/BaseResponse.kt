package ua.alrarel.android.base

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Base response class for network/API responses.
 * 
 * Contains common response fields:
 * - Response status code and description
 * - Request ID
 * - Invocation time
 * - Error flag
 * 
 * Annotated as @Parcelize to support passing through Android components.
 */
@Parcelize
open class BaseResponse(
    @Expose
    @SerializedName("responseCode")
    var responseCode: Int = 0,

    @Expose
    @SerializedName("responseDescription")
    var description: String = "",

    @Expose
    @SerializedName("rid")
    var rid: String = "",

    @Expose
    @SerializedName("invokeTime")
    var invokeTime: Int = 0,

    @Expose
    @SerializedName("haveError")
    var haveError: Boolean = false
) : Parcelable {
    /**
     * A plain class gets no generated toString, so this lists all five fields for logging, naming
     * description by its JSON key.
     */
    override fun toString() =
        "responseCode = $responseCode, responseDescription = $description, rid = $rid, invokeTime = $invokeTime, haveError = $haveError"
}
