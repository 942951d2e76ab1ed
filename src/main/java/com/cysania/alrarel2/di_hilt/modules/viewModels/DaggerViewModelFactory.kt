/*
 * ViewModelProvider.Factory backed by a multibound map from ViewModel class to Provider; create
 * resolves a provider and returns a new instance from it.
 */
package com.cysania.alrarel2.di_hilt.modules.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class first, then the first entry whose key is a subclass of modelClass; with
        // several such subclasses, map iteration order decides.
        val creator: Provider<out ViewModel> = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure inside the provider surfaces as a RuntimeException wrapping the
            // original.
            throw RuntimeException(e)
        }
    }
}
