/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is only resolved when the
 * store is first requested.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer (
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
