/*
 * Wraps an owner-producing lambda as a function object and calls that lambda anew on every
 * invocation, without caching.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer (
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
