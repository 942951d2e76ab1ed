/*
 * Models an XML reply holding a list of tariffs and the current tariff, read with Simple XML
 * annotations, with every field optional and given a default when its element or attribute is
 * absent. Both helpers change the shared tariffs list in place and return the same object so calls
 * can be chained. Calling sortAuth before limitTariffsSize keeps the first entries of the sorted
 * order.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

open class TariffAuthResponse(
    @field:ElementList(required = false, inline = true, entry = "tariff")
    var tariffs: MutableList<Tariffs> = mutableListOf(),
    @field:Element(name = "tariff_current", required = false)
    var current: TariffCurrent = TariffCurrent(),
) : BaseResponse() {

    fun limitTariffsSize(limit: Int = 5): TariffAuthResponse {
        // Keeps only the first limit entries as a view of the old list, so 8 tariffs with limit 5
        // leave 5, and 3 tariffs stay unchanged.
        if (tariffs.size > limit) tariffs = tariffs.subList(0, limit)
        return this
    }

    // Optimal tariffs come first, ordered by their optimal rank; the rest follow by order number, highest first.
    fun sortAuth(): TariffAuthResponse {
        // An empty or single-entry list is already in order, so it is returned untouched.
        if (tariffs.size <= 1) return this
        // Any non-empty optimal string marks a tariff optimal, and the two filters place every
        // entry in exactly one group.
        val optimalTariffs = tariffs.filter { it.optimal.length > 0 }
        val notOptimalTariffs = tariffs.filter { it.optimal.length <= 0 }
        // A null key from toIntOrNull sorts below numbers, so non-numeric optimal values come
        // first and non-numeric order numbers go last. For example, order numbers "3", "10" and ""
        // end as "10", "3", "". Both sorts are stable for equal keys.
        tariffs = optimalTariffs.sortedBy { it.optimal.toIntOrNull() }
            .plus(notOptimalTariffs.sortedByDescending { it.order_no.toIntOrNull() }) as MutableList<Tariffs>
        return this
    }

    /**
     * Reuses every Tariffs field but is read from the tariff_current element.
     */
    @Root(name = "tariff_current", strict = false)
    class TariffCurrent : Tariffs()

    /**
     * With strict set to false, XML elements that have no matching field are skipped instead of
     * failing the read.
     */
    @Root(name = "tariff", strict = false)
    open class Tariffs(
        @field:Attribute(name = "order_no", required = false) var order_no: String = "",
        @field:Attribute(name = "type", required = false) var type: String = "",
        @field:Attribute(name = "optimal", required = false) var optimal: String = "",
        @field:Element(name = "code", required = false) var code: String = "",
        @field:Element(name = "name", required = false) var name: String = "",
        @field:Element(name = "description", required = false) var description: String = "",
        @field:Element(name = "cost", required = false) var cost: String = "",
        @field:Element(name = "desc_link", required = false) var desc_link: String = "",
        @field:Element(name = "price", required = false) var price: String = "",
        @field:Element(name = "priority", required = false) var priority: Int = 0,
        @field:Element(name = "period", required = false) var period: String = "",
        @field:Element(name = "picture_url", required = false) var picture_url: String = "",
        @field:Element(name = "webview_url", required = false) var webview_url: String = "",
        @field:Element(name = "short_description", required = false) var short_description: String = "",
        @field:Element(name = "tariff_options_group", required = false) var tariff_options_group: String = "",
        @field:Element(name = "activationFee", required = false) var activationFee: Double = 0.0,
        @field:Element(name = "internetGB", required = false) var internetGB: Int = 0,
        @field:Element(name = "feeChange", required = false) var feeChange: Double = 0.0,
        @field:Element(name = "sumFee", required = false) var sumFee: Double = 0.0,
        @field:Element(name = "standartFee", required = false) var standartFee: Double = 0.0,
        @field:Element(name = "subscriberFee", required = false) var subscriberFee: Double = 0.0,
        @field:Element(name = "discount", required = false) var discount: Discount? = null,
        @field:Element(name = "turbo", required = false) var turbo: Turbo? = null
    ) {
        override fun toString() = "Tariff[name: $name, code:$code]"
    }

    /**
     * Read from an optional nested element, and the field on Tariffs stays null when that element
     * is missing.
     */
    @Root(name = "discount", strict = false)
    data class Discount(
        @field:Element(name = "applyCount", required = false) var applyCount: Double = 0.0,
        @field:Element(name = "dateTo", required = false) var dateTo: String = "",
        @field:Element(name = "durationDays", required = false) var durationDays: Double = 0.0,
        @field:Element(name = "value", required = false) var value: Double = 0.0
    )

    @Root(name = "turbo", strict = false)
    data class Turbo(
        @field:Element(name = "code", required = false) var code: String = "",
        @field:Element(name = "fee", required = false) var fee: Double = 0.0,
        @field:Element(name = "internetGB", required = false) var internetGB: Int = 0,
        @field:Element(name = "name", required = false) var name: String = ""
    )

    /**
     * Prints the list through each tariff's short name-and-code form.
     */
    override fun toString() = "TariffAuthResponse(tariffs=$tariffs, current=$current)"
}
