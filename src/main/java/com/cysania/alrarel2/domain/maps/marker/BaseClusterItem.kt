/*
 * Read-only map point data for clustering: an optional location, title and snippet.
 */
package com.cysania.alrarel2.domain.maps.marker

import android.location.Location

interface BaseClusterItem{
    val location:Location?
    val title:String?
    val snippet:String?
}
