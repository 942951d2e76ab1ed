/*
 * Wraps a single Int icon value; it has no default, so callers must pass it.
 */
package com.cysania.alrarel2.mvp.model.data

data class ItemApplications(
    val iconApp: Int,
)
