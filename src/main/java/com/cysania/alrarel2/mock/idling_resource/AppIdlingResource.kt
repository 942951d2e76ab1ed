/*
 * Tracks app busy state for Espresso: setIdleState writes an atomic flag that isIdleNow reads, and
 * the volatile callback lets other threads see the latest registration.
 */
package com.cysania.alrarel2.mock.idling_resource

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicBoolean

class AppIdlingResource : IdlingResource {

    private val idleNow = AtomicBoolean(true)
    @Volatile
    private var callback: IdlingResource.ResourceCallback? = null

    override fun getName(): String = AppIdlingResource::class.simpleName.orEmpty()

    override fun isIdleNow(): Boolean = idleNow.get()

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.callback = callback
    }

    fun setIdleState(isIdleNow: Boolean) {
        idleNow.set(isIdleNow)
        // Only a switch to idle is reported, and it is reported even when the resource was already
        // idle.
        if (isIdleNow) {
            callback?.onTransitionToIdle()
        }
    }
}
