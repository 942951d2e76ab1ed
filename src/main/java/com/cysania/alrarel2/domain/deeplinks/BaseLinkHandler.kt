/*
 * Base for deep-link handlers: subclasses decide in handlePath whether a path is theirs, and
 * openScreen launches the result through the injected Context.
 */
package com.cysania.alrarel2.domain.deeplinks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import javax.inject.Inject

abstract class BaseLinkHandler(vararg uris: String) {
    val urlTypes: List<String> = uris.toList()
    open var linkParameters: HashMap<String, String> = HashMap()

    @Inject lateinit var context: Context

    abstract fun handlePath(path: String, isOpening: Boolean = true): Boolean

    /**
     * An Intent starts an activity, a PendingIntent is sent, and any other Parcelable is ignored.
     */
    fun openScreen(intent: Parcelable) {
        if (intent is Intent) {
            context.startActivity(intent)
        } else if (intent is PendingIntent) {
            intent.send()
        }
    }

}
