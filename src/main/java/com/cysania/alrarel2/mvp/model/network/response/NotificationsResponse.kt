/*
 * Maps two optional XML elements as raw strings; a missing element leaves its field empty.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element

class NotificationsResponse : BaseResponse() {

    @field:Element(name = "pushEnabled", required = false)
    var pushEnabled: String = ""

    @field:Element(name = "inAppEnabled", required = false)
    var inAppEnabled: String = ""
}
