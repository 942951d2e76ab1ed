/*
 * Parcelable passport identification record that can be passed through Android bundles or intents.
 */
package com.cysania.alrarel2.mvp.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every text field is nullable and defaults to an empty string; only foreignTemporary and validFor
 * must be given.
 */
@Parcelize
data class IndividualIdentifications(
    val passportNumber: String? = "",
    val passportCode: String? = "",
    val foreignTemporary: Boolean,
    val validFor: ValidFor,
    val passportType: String? = "",
    val passportIsValidated: String? = "",
    val passportDescription: String? = "",
    val passportSeries: String? = "",
) : Parcelable
