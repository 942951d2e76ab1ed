/*
 * Gson-mapped auto-payment entry holding a rop, a fee, the next execution time as raw text, and an
 * is_receiver flag.
 */
package com.cysania.alrarel2.mvp.model.network.response.autopay

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize covers all four fields, with nextExecDt kept as an unparsed String.
 */
@Parcelize
data class RopInfoItem (
        @SerializedName("rop")
        var rop: String,
        @SerializedName("fee")
        var fee: Double,
        @SerializedName("next_exec_dt")
        var nextExecDt: String,
        @SerializedName("is_receiver")
        var isReceiver: Boolean
) : Parcelable
