/*
 * Holds the body posted by SplashApi and SplashTestApi. Gson's @SerializedName maps each field to
 * a capitalised JSON key, and every field defaults to an empty string.
 */
package com.cysania.alrarel2.mvp.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor, and the
 * var fields can be set afterwards.
 */
data class CallBackBoosterRequest(

    @SerializedName("UserId")
    var userId: String = "",

    @SerializedName("TaskId")
    var taskID: String = "",

    @SerializedName("DateCallback")
    var dateCallBack: String = "",

    @SerializedName("DeviceId")
    var deviceID: String = "",

    @SerializedName("Key")
    var key: String = "",

    @SerializedName("ShortLink")
    var shortLink: String = "",

    @SerializedName("Event")
    var event: String = "",

    @SerializedName("DeviceType")
    var deviceType: String = "")
