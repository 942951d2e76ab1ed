/*
 * Models the actions a roaming entry can offer as a closed set; each subtype fixes its own icon
 * theme attribute, the three link kinds also carry a title, and None has neither.
 */
package com.cysania.alrarel2.domain.entities.rlah

import com.cysania.alrarel2.R

sealed class RoamingAction(
    val actionIcon: Int? = null,
    open val title: String = ""
) {
    data class Applink(val link: String, override val title: String = ""): RoamingAction(R.attr.credit_arrow_icon, title)
    data class Deeplink(val link: String, override val title: String = ""): RoamingAction(R.attr.credit_arrow_icon, title)
    data class WebUrl(val url: String, override val title: String = ""): RoamingAction(R.attr.credit_arrow_icon, title)
    /**
     * Both coordinates may be null, so users must handle a route without a position.
     */
    data class Route(val latitude: Double? = null, val longitude: Double? = null): RoamingAction(R.attr.rlah_route_icon)
    data class Dial(val number: String) : RoamingAction(R.attr.top_up_call_icon)
    data class Expand(val isExpanded: Boolean = false) : RoamingAction(R.attr.top_up_arrow_down_icon)
    data object None : RoamingAction()
}
