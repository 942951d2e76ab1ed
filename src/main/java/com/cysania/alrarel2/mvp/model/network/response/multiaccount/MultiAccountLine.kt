/*
 * Wraps the repeated line entries of a multiaccountLines element; inline means they sit directly
 * inside it with no wrapper, and missing entries leave an empty list.
 */
package com.cysania.alrarel2.mvp.model.network.response.multiaccount

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "multiaccountLines",strict = false)
data class MultiAccountLine(
        @field:ElementList(entry = "line", inline = true,required = false)
        var lines: List<LineItem> = ArrayList()
)
