/*
 * Parcelable arguments holding addedMsisdn, hierarchyType, an optional name and avatarId, and the
 * isShowDeleting flag.
 */
package com.cysania.alrarel2.ui.multiSim.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiSimEditArgs(
    var addedMsisdn: String,
    var hierarchyType: String,
    var name: String?,
    var avatarId: String?,
    var isShowDeleting: Boolean
) : Parcelable
