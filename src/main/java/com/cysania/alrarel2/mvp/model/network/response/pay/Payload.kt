/*
 * Holds the reply body: nested general settings plus several string identifiers.
 */
package com.cysania.alrarel2.mvp.model.network.response.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * transactionId maps from the snake_case key transaction_id, while every other key equals its
 * property name; generalSettings starts as an empty GeneralSettings and the rest as null.
 */
data class Payload (

      @SerializedName("generalSettings") @Expose var generalSettings  : GeneralSettings? = GeneralSettings(),
      @SerializedName("payeeId")         @Expose var payeeId          : String?          = null,
      @SerializedName("rid")             @Expose var rid              : String?          = null,
      @SerializedName("acquirer")        @Expose var acquirer         : String?          = null,
      @SerializedName("transaction_id")  @Expose var transactionId    : String?          = null
)
