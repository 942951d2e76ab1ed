/*
 * Describes one campus campaign offer as a Parcelable value made only of string fields.
 */
package com.cysania.alrarel2.domain.entities.campus

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments and any
 * field left out reads as empty.
 */
@Parcelize
data class CampusOfferEntity(
    val startDate: String = "",
    val endDate: String = "",
    val campaignLimit: String = "",
    val campaignCnt: String = "",
    val msisdnLimit: String = "",
    val name: String = "",
    val onnet: String = "",
    val campaignType: String = "",
    val description: String = "",
    val campaignCode: String = "",
    val buttonLink: String = "",
    val buttonTitle: String = "",
    val image: String = "",
    val smsId: String = "",
    val carouselOrder: String = ""
) : Parcelable
