/*
 * Carries one record of a parsed JSON response as an immutable value, with each property bound to
 * its JSON key by a SerializedName annotation so Kotlin names may differ from the wire names, and
 * makes it Parcelable so it can be put into an Android Bundle or Intent.
 */
package com.cysania.alrarel2.mvp.model.network.response.evnoRia

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so any property added
 * there is parcelled too; every field except id is nullable, so an absent key leaves it null, and
 * Number lets either integer or decimal JSON values fit.
 */
@Parcelize
data class ExpensesDetailSubGroup(
    @SerializedName("categoryName"      ) val categoryName     : String?,
    @SerializedName("commonBonus"       ) val commonBonus      : Number?,
    @SerializedName("commonBonusAfter"  ) val commonBonusAfter : Number?,
    @SerializedName("commonMain"        ) val commonMain       : Number?,
    @SerializedName("commonMainAfter"   ) val commonMainAfter  : Number?,
    @SerializedName("eventMeasure"      ) val eventMeasure     : String?,
    @SerializedName("eventStart"        ) val eventStart       : String?,
    @SerializedName("id"                ) val id               : Int,
    @SerializedName("lineBonus"         ) val lineBonus        : Number?,
    @SerializedName("lineBonusAfter"    ) val lineBonusAfter   : Number?,
    @SerializedName("lineMain"          ) val lineMain         : Number?,
    @SerializedName("lineMainAfter"     ) val lineMainAfter    : Number?,
    @SerializedName("msisdn"            ) val msisdn           : String?,
    @SerializedName("otherParty"        ) val otherParty       : String?,
    @SerializedName("parentGroupDesc"   ) val parentGroupDesc  : String?,
    @SerializedName("productCode"       ) val productCode      : String?,
    @SerializedName("subGroupDesc"      ) val subGroupDesc     : String?,
    @SerializedName("subGroupCode"      ) val subGroupCode     : String?,
    @SerializedName("sum"               ) val sum              : Number?,
    @SerializedName("volume"            ) val volume           : Number?
) :Parcelable
