/*
 * Wraps the saved-card list of an account response on top of BaseResponse; the list is nullable,
 * so an absent account_cards key leaves it null.
 */
package com.cysania.alrarel2.mvp.model.network.response.card_saving

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BankCardAccountRequest (
        @SerializedName("account_cards") var account_cards: List<BankCard>?
): BaseResponse() , Parcelable
