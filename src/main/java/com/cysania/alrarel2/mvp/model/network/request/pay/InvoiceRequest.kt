/*
 * Request body pairing a required task id, sent under the "task_id" key, with an optional email.
 */
package com.cysania.alrarel2.mvp.model.network.request.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvoiceRequest(

    @SerializedName("task_id")
@Expose
    var taskId: String,


    @SerializedName("email")
    @Expose
    var email: String? = null
)
