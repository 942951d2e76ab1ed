/*
 * Compares two services only by their hotProposalPriority values, as converted by toIntOrZero.
 */
package com.cysania.alrarel2.mvp.presenter.main

import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.utils.extensions.toIntOrZero

// Orders services by hot proposal priority, highest first
internal class HotProposalPriorityComparator : Comparator<ServiceAuthResponse.Services> {
    override fun compare(s1: ServiceAuthResponse.Services, s2: ServiceAuthResponse.Services): Int {
        // Reading s2 first reverses the natural order. If s1 has priority 5 and s2 has 2, the
        // result is 2.compareTo(5), which is negative, so s1 sorts first.
        val f1 = s2.hotProposalPriority.toIntOrZero()
        val f2 = s1.hotProposalPriority.toIntOrZero()
        return f1.compareTo(f2)
    }
}
