/*
 * Request body holding only an optional task id, serialized under the "task_id" key.
 */
package com.cysania.alrarel2.mvp.model.network.request.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PayCheck(
    @SerializedName("task_id")
    @Expose
    var taskId: String? = null

)
