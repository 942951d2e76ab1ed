/*
 * Parcelable holder for an added msisdn and a hierarchy type, both mutable strings.
 */
package com.cysania.alrarel2.ui.multiSim.add.puk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiSimPukArgs(
    var addedMsisdn: String,
    var hierarchyType: String
) : Parcelable
