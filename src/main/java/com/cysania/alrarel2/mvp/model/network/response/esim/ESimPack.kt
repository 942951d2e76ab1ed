/*
 * Describes an eSIM offer that Simple XML reads from an element named eSim: its name, picture and
 * web view links, prices and bonus details, made Parcelable for passing between components.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, unknown child elements are ignored. Because each field has required =
 * false, an absent element keeps its default of an empty string, 0F or false. Since every
 * parameter has a default, Kotlin also generates a no-argument constructor.
 */
@Root(name = "eSim", strict = false)
@Parcelize
class ESimPack (

    @field:Element(name = "name", required = false)
    var name: String = "",

    @field:Element(name = "picture_url", required = false)
    var picture_url: String = "",

    @field:Element(name = "webview_url", required = false)
    var webViewUrl: String = "",

    @field:Element(name = "webview_checkout", required = false)
    var webviewCheckout: String = "",

    @field:Element(name = "price", required = false)
    var price: Float = 0F,

    @field:Element(name = "number_choice_price", required = false)
    var numberChoicePrice: Float = 0F,

    @field:Element(name = "bonusDescription", required = false)
    var bonusDescription: String = "",

    @field:Element(name = "isEsimBonus", required = false)
    var isBonus: Boolean = false,

    @field:Element(name = "bonus", required = false)
    var bonusAmount: String = ""

) : Parcelable
