/*
 * Maps one tariffs XML element, read with Simple XML, onto a Kotlin data class. Every field
 * defaults to null or an empty list, so the class gets a no-argument constructor, and the parser
 * fills the vars through their backing fields.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict set to false, unknown child elements are skipped. Every single element is marked
 * optional and stays null when absent. The three inline lists keep Simple's default required flag,
 * and their entries sit directly under tariffs with no wrapper element.
 */
@Root(name = "tariffs", strict = false)
data class Tariffs(
    @field:Element(name = "detailPage", required = false)
    var detailPage: String? = null,

    @field:Element(name = "id", required = false)
    var id: Int? = null,

    @field:Element(name = "inCompare", required = false)
    var inCompare: Boolean? = null,

    @field:Element(name = "mnpPromo", required = false)
    var mnpPromo: Boolean? = null,

    @field:Element(name = "name", required = false)
    var name: String? = null,

    @field:Element(name = "nativeOrder", required = false)
    var nativeOrder: Boolean? = null,

    @field:Element(name = "omCode", required = false)
    var omCode: String? = null,

    @field:Element(name = "shopLinkUrl", required = false)
    var shopLinkUrl: String? = null,

    @field:ElementList(name = "tariffBundles", inline = true)
    var tariffBundles: List<TariffBundle> = mutableListOf(),

    @field:Element(name = "tariffCode", required = false)
    var tariffCode: String? = null,

    @field:Element(name = "tariffIcon", required = false)
    var tariffIcon: TariffIcon? = null,

    @field:ElementList(name = "tariffOrder", inline = true)
    var tariffOrder: List<TariffOrder> = mutableListOf(),

    @field:Element(name = "tariffPrices", required = false)
    var tariffPrices: TariffPrices? = null,

    @field:Element(name = "tariffPriority", required = false)
    var tariffPriority: Int? = null,

    @field:Element(name = "tariffType", required = false)
    var tariffType: String? = null,

    @field:ElementList(name = "tariffsBenefit", inline = true)
    var tariffsBenefit: List<TariffsBenefit> = mutableListOf(),

    @field:Element(name = "tariffTag", required = false)
    var tariffTag: TariffTag? = null,

    @field:Element(name = "top", required = false)
    var top: Boolean? = null
)
