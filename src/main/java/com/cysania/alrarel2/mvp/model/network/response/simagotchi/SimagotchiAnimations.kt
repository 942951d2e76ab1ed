/*
 * Collects the animation entries of a SIMAGOTCHI_ANIMATIONS element.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Entries sit inline as repeated animation elements with no wrapper, and if there are none the
 * list stays empty.
 */
@Root(name = "SIMAGOTCHI_ANIMATIONS", strict = false)
data class SimagotchiAnimations(


    @field:ElementList(entry = "animation", inline = true, required = false)
    var animation: MutableList<Animation> = mutableListOf()

)
