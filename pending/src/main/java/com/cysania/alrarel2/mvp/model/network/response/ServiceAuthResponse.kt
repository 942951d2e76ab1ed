package com.cysania.alrarel2.mvp.model.network.response

const val DEFAULT_HOT_PROPOSAL_LIMIT = 8
const val DEFAULT_SERVICES_LIMIT_MAIN = 5

/**
 * Returns the first service with the given [serviceCode] found in the groups, or null.
 */
fun getServiceByServiceCode(
    serviceGroupsList: List<ServiceAuthResponse.ServiceGroup>,
    serviceCode: String
): ServiceAuthResponse.Services? {
    serviceGroupsList
        .forEach {
            val filterList =
                it.services.filter { service -> service.id == serviceCode }
            // filterList is non-empty here, so this returns the first match and skips the later
            // groups.
            if (filterList.isNotEmpty()) return filterList.getOrNull(0)
        }
    // Reached for an empty group list or when no group has the code.
    return null
}
