/*
 * Produces, per SavedStateRegistryOwner, an AbstractSavedStateViewModelFactory whose create hands
 * the restored SavedStateHandle to the assisted factory registered for the requested class. The
 * handle is seeded from the owner's saved state and from defaultArgs. Unlike
 * DaggerViewModelFactory, lookup matches the exact class only.
 */
package com.cysania.alrarel2.di_hilt.modules.viewModels

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Reusable
import javax.inject.Inject

@Reusable
class InjectingSavedStateViewModelFactory @Inject constructor(
    private val assistedFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedSavedStateViewModelFactory<out ViewModel>>,
) {
    fun create(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null,
    ): AbstractSavedStateViewModelFactory {
        // A fresh anonymous factory is created on every call, bound to the given owner and
        // defaultArgs.
        return object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // No subclass fallback here: requesting a supertype of a registered class fails
                // with IllegalArgumentException.
                val factory = assistedFactories[modelClass]
                    ?: throw IllegalArgumentException("Unknown model class $modelClass")
                try {
                    @Suppress("UNCHECKED_CAST")
                    return factory.create(handle) as T
                } catch (e: Exception) {
                    // Exceptions from the assisted factory or the cast are rethrown wrapped in
                    // RuntimeException.
                    throw RuntimeException(e)
                }
            }
        }
    }
}
