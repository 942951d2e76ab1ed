/*
 * Parcelable navigation arguments holding the added number and whether a PUK was used.
 */
package com.cysania.alrarel2.ui.multiSim.add.success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiSimRequestSentArgs(
    var addedMsisdn: String,
    var withPukCode: Boolean,
) : Parcelable
