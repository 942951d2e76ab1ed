@file:JvmName("MultiSimActivityKt")

package com.cysania.alrarel2.ui.multiSim

import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse

// Keeps only the first multi-SIM service in the list and drops the other ones.
fun MutableList<ServiceAuthResponse.Services>.bindMultiSimServices(): MutableList<ServiceAuthResponse.Services> {
    val multiSimList = mutableListOf<ServiceAuthResponse.Services>()

    forEach {
        if (MultiSimActivity.multiSimCodes.contains(it.code)) {
            multiSimList.add(it)
        }
    }

    if (multiSimList.isNotEmpty() && multiSimList.size > 1) {
        // Every match after the first is removed in place, e.g. [DATASIM2, X, DATASIM1] becomes
        // [DATASIM2, X].
        removeAll(multiSimList.drop(1))
    }

    // The receiver itself is returned, not a copy.
    return this
}
