/*
 * Maps one XML animation entry through Simple XML: optional case and level attributes and an
 * optional nested files element, defaulting to empty or null.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element

data class Animation (
    @field:Attribute(name="case", required = false)
    var case: String = "",
    @field:Attribute(name="level",required = false)
    var level: String = "",
    @field:Element(name="files", required = false)
    var files: Files? = null
)
