/*
 * Holds a named group of services with an id and expanded flag.
 */
package com.cysania.alrarel2.ui.payments.topup

import com.cysania.alrarel2.domain.entities.ServiceEntity

data class TopUpOffersGroup(
    var id: String,
    var groupName: String,
    var offers: List<ServiceEntity>,
    var isExpanded: Boolean
)
