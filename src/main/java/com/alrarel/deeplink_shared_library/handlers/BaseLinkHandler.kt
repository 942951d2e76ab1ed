/*
 * Contract for a deep-link handler: its path, delay, action and summary-data flag.
 */
package com.alrarel.deeplink_shared_library.handlers

import android.os.Parcelable

import java.util.HashMap

import deeplink.matchesPathDelegate

interface BaseLinkHandler {
    /**
     * Default matching passes this handler and the path to matchesPathDelegate.
     */
    fun handlePath(path: String): Boolean = matchesPathDelegate(this, path)
    val delay: Int
    val onAction: (HashMap<String, String>, (Parcelable) -> Unit) -> Unit
    val deeplinkPath: String
    val openWithoutSummaryData: Boolean
}
