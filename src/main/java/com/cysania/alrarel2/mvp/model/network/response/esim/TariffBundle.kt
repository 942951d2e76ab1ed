/*
 * Maps one tariff bundle from XML through Simple XML Element annotations, which the field: target
 * puts on the backing fields, where Simple XML reads them.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false skips unknown XML elements, and required = false leaves any absent element null
 * instead of failing the parse.
 */
@Root(name = "tariffBundles", strict = false)
data class TariffBundle(
    @field:Element(name = "bundleAmount", required = false)
    var bundleAmount: Int? = null,
    @field:Element(name = "bundleName", required = false)
    var bundleName: String? = null,
    @field:Element(name = "bundleShortDescription", required = false)
    var bundleShortDescription: String? = null,
    @field:Element(name = "bundleStatusBarRate", required = false)
    var bundleStatusBarRate: Int? = null,
    @field:Element(name = "bundleTariffFlex", required = false)
    var bundleTariffFlex: Boolean? = null,
    @field:Element(name = "bundleType", required = false)
    var bundleType: String? = null,
    @field:Element(name = "bundleIconDark", required = false)
    var bundleIconDark: String? = null,
    @field:Element(name = "bundleIconLight", required = false)
    var bundleIconLight: String? = null
)
