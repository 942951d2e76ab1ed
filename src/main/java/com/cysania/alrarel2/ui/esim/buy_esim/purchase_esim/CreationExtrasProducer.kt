/*
 * Supplies CreationExtras for ViewModel creation. It uses the given producer's result when a
 * producer exists. Otherwise it uses the lazy owner's default extras if that owner has a default
 * factory, and falls back to CreationExtras.Empty.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer (
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // "extrasProducer?.invoke()" also handle `null` case of "extrasProducer".
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
