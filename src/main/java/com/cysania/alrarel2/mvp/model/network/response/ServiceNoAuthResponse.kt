/*
 * Maps an XML reply that lists services into ServiceDescription objects, and turns each service's
 * raw price and period strings into a display label. SimpleXML fills the list from
 * service_description elements that sit directly under the root, with no wrapper element. Any
 * missing element leaves its constructor default. getPriceAndPeriod reads only servicePrice and
 * servicePeriod, plus string resources from the given Context.
 */
package com.cysania.alrarel2.mvp.model.network.response

import android.content.Context

import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.toDoubleOrZero
import com.cysania.alrarel2.utils.extensions.toPriceWithoutFraction

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

class ServiceNoAuthResponse(

    @field:ElementList(entry = "service_description", inline = true, required = false)
    var service: MutableList<ServiceDescription> = mutableListOf()
) : BaseResponse() {

    /**
     * strict = false lets the parser skip child elements that are not mapped below.
     */
    @Root(name = "service_description", strict = false)
    class ServiceDescription(

        @field:Element(name = "name", required = false)
        var name: String = "",

        @field:Element(name = "code", required = false)
        var code: String = "",

        @field:Element(name = "description", required = false)
        var description: String = "",

        @field:Element(name = "service_price", required = false)
        var servicePrice: String = "",

        @field:Element(name = "service_period", required = false)
        var servicePeriod: String = "",

        @field:Element(name = "picture_url", required = false)
        var picture_url: String = "",

        @field:Element(name = "webview_url", required = false)
        var webview_url: String = "",

        @field:Element(name = "priority", required = false)
        var priority: Int = 0,

        @field:Element(name = "short_description", required = false)
        var short_description: String = ""
    ) {

        /**
         * Returns an empty string when servicePrice does not come out above zero. Otherwise it
         * returns the formatted price, followed by " / " and a period label only for the period
         * codes matched below. For example, "30" gives the price, " / 30 " and the days string,
         * "28" gives " / 4 " and the weeks string, and an unmatched code such as "14" gives the
         * price alone.
         */
        fun getPriceAndPeriod(context: Context): String {
            val price = servicePrice.toDoubleOrZero()
            val result = StringBuilder()
            if (price > 0) {
                val priceStr = servicePrice.toDouble().toPriceWithoutFraction(context)
                var periodStr = ""
                when (servicePeriod) {
                    "1" -> {
                        periodStr = servicePeriod + " " + context.getString(R.string.day_1)
                    }
                    "4" -> {
                        periodStr = servicePeriod +  " " + context.getString(R.string.days_4)
                    }
                    "monthly" -> {
                        periodStr = context.getString(R.string.month)
                    }
                    "7", "30", "60", "90", "365" -> {
                        periodStr = servicePeriod + " " + context.getString(R.string.days)
                    }
                    "28" -> {
                        periodStr = "4 " + context.getString(R.string.weeks)
                    }
                }
                result.append(priceStr)
                if (!periodStr.isEmpty())
                    result.append(" / ").append(periodStr)
            }
            return result.toString()
        }
    }
}
