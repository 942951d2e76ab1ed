/*
 * Gathers the file elements found directly inside the parent element into one list.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

import org.simpleframework.xml.ElementList

/**
 * If no file elements are present, the list stays empty instead of parsing failing.
 */
data class Files(
    @field:ElementList(entry = "file", inline = true, required = false)
    var files: MutableList<File?> = arrayListOf()
)
