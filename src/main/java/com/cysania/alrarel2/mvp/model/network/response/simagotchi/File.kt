/*
 * Holds one file entry read from XML: the play_type attribute and the text of the link child.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element

/**
 * Both fields are optional, so a missing attribute or element leaves an empty string.
 */
data class File(
    @field:Attribute(name = "play_type", required = false)
    var playType: String = "",
    @field:Element(name = "link", required = false)
    var link: String = ""
)
