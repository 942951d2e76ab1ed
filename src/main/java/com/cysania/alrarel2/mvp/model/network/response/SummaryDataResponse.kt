/*
 * Maps an XML summary response onto Kotlin objects through the Simple XML framework, which fills
 * the annotated fields rather than constructor parameters. SummaryDataResponse holds a subscriber
 * block and an application attributes block, and the subscriber nests its attributes, balances,
 * contract, migration info and tariff. Every class is non-strict, so unknown elements and
 * attributes are skipped. Optional members keep their constructor defaults when absent, giving
 * empty strings, empty lists or blank nested objects instead of null. Free-form name-value pairs
 * arrive as Attribute entries, whose names can be compared against the constants on Attribute.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Simple uses
 * to create the object before it fills the fields.
 */
@Root(strict = false)
class SummaryDataResponse(
    @field:Element(name = "subscriber", required = false)
    var subscriber: Subscriber = Subscriber(),

    @field:Element(name = "applicationAttributes", required = false)
    var applicationAttributes: ApplicationAttributes = ApplicationAttributes()
) : BaseResponse() {

    /**
     * The lists are inline, so each repeated attribute or balance child sits directly under
     * subscriber with no wrapper element. Balance children of contract go to Contract.balanceList
     * instead. msisdn is read from an attribute of the subscriber tag, while the other members are
     * child elements.
     */
    @Root(name = "subscriber", strict = false)
    class Subscriber(
        @field:ElementList(entry = "attribute", inline = true)
        var attributesList: MutableList<Attribute> = mutableListOf(),

        @field:ElementList(entry = "balance", inline = true, required = false)
        var balanceList: MutableList<BalanceShort> = mutableListOf(),

        @field:Element(name = "contract", required = false)
        var contract: Contract = Contract(),

        @field:Element(name = "bundleFreeMigration", required = false)
        var bundleFreeMigration: MigrationInfo = MigrationInfo(),

        @field:org.simpleframework.xml.Attribute(name = "msisdn", required = false)
        var msisdn: String = "",

        @field:Element(name = "tariff", required = false)
        var tariff: TariffShort = TariffShort(),

        @field:Element(name = "use_common_main", required = false)
        var useCommonMain: Boolean = false,

        @field:Element(name = "accessGroupCode", required = false)
        var accessGroupCode: String = ""
    )

    /**
     * amount comes from an attribute of bundleFreeMigration and maxValidTo from a child element.
     * Both stay raw strings, with no number or date parsing.
     */
    @Root(name = "bundleFreeMigration", strict = false)
    class MigrationInfo(
        @field:org.simpleframework.xml.Attribute(name = "amount", required = false)
        var amount: String = "",

        @field:Element(name = "maxValidTo", required = false)
        var maxValidTo: String = ""
    )

    /**
     * Simple's Attribute annotation is written fully qualified because this class has the same
     * name. name comes from the tag's attribute and value from the element text, which is declared
     * as character data and so is written back as CDATA.
     */
    @Root(name = "attribute", strict = false)
    class Attribute(
        @field:org.simpleframework.xml.Attribute(name = "name", required = false)
        var name: String = "",

        @field:Text(data = true, empty = "", required = false)
        var value: String = ""
    ) {

        // Each constant is a possible Attribute.name value. For
        // IS_TARIFF_SUBSCRIPTION_GIFT_AVAILABLE and IS_MOBILE_CARE_CASHBACK_PROMO_AVAILABLE the
        // identifier differs from its string, so match on the string.
        companion object {
            const val IS_FMC =  "isFMC"
            const val IS_TARIFF_SUBSCRIPTION_GIFT_AVAILABLE = "GIFT_B"
            //Contains line activation date
            const val LINE_ACTIVATION_DATE = "LINE_ACTIVATION_DATE"
            const val IS_CASHBACK_PROMO_AVAILABLE = "IS_CASHBACK_PROMO_AVAILABLE"
            //Contains cashback promo card size
            const val CASHBACK_PROMO_SIZE = "CASHBACK_PROMO_SIZE"

            //Is mobile care cashback promo available
            const val IS_MOBILE_CARE_CASHBACK_PROMO_AVAILABLE =
                "IS_CASHBACK_PROMO"

            const val IS_GIFTS_POOL_AVAILABLE = "IS_GIFTS_POOL_AVAILABLE"
        }
    }

    /**
     * activeLinesCount is parsed as Int, so a non-numeric value makes deserialization fail, while
     * a missing element leaves it at 0. activation_date stays an unparsed string.
     */
    @Root(name = "contract", strict = false)
    class Contract(
        @field:org.simpleframework.xml.Attribute(name = "number", required = false)
        var number: String = "",

        @field:Element(name = "activation_date", required = false)
        var activationDate: String = "",

        @field:Element(name = "line_number", required = false)
        var lineNumber: String = "",

        @field:Element(name = "contact_person", required = false)
        var contactPerson: String = "",

        @field:ElementList(entry = "balance", inline = true, required = false)
        var balanceList: MutableList<BalanceShort> = mutableListOf(),

        @field:Element(name = "active_lines_count", required = false)
        var activeLinesCount: Int = 0
    )

    /**
     * Prices, periods and URLs are kept as text exactly as sent, and several properties reuse the
     * snake_case XML names as Kotlin names.
     */
    @Root(name = "tariff", strict = false)
    class TariffShort(
        @field:Element(name = "code", required = false)
        var code: String = "",

        @field:Element(name = "name", required = false)
        var name: String = "",

        @field:Element(name = "description", required = false)
        var description: String = "",


        @field:Element(name = "picture_url", required = false)
        var picture_url: String = "",


        @field:Element(name = "webview_url", required = false)
        var webview_url: String = "",


        @field:Element(name = "short_description", required = false)
        var short_description: String = "",


        @field:Element(name = "tariff_price_discount", required = false)
        var tariffPriceDiscount: String = "",


        @field:Element(name = "tariff_price_full", required = false)
        var tariffPriceFull: String = "",

        @field:Element(name = "tariff_order_period", required = false)
        var tariffOrderPeriod: String = "",

        @field:Element(name = "period", required = false)
        var period: String = ""
    )

    /**
     * Reuses the nested Attribute type, so the same name-value handling applies. As a data class
     * it compares by attributesList, while the other nested classes compare by identity.
     */
    @Root(name = "applicationAttributes", strict = false)
    data class ApplicationAttributes(
        @field:ElementList(entry = "attribute", inline = true, required = false)
        var attributesList: MutableList<Attribute> = mutableListOf()
    )
}
