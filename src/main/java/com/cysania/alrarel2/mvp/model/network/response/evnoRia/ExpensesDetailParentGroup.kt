/*
 * Parent expense group decoded by Gson: an optional integer group code plus its optional
 * sub-groups.
 */
package com.cysania.alrarel2.mvp.model.network.response.evnoRia

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The sub-group list and each of its entries may be null, so callers must skip null elements.
 */
@Parcelize
data class ExpensesDetailParentGroup(

    @SerializedName("expensesDetailSubGroups")
    val expensesDetailSubGroups: List<ExpensesDetailSubGroup?>?,

    @SerializedName("parentGroupCode")
    val parentGroupCode: Int?

) : Parcelable
