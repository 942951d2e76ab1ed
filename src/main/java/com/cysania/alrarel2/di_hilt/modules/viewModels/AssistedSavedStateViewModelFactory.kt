/*
 * Contract for building a ViewModel T from a SavedStateHandle handed in at creation time, looked
 * up by class in InjectingSavedStateViewModelFactory.
 */
package com.cysania.alrarel2.di_hilt.modules.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface AssistedSavedStateViewModelFactory<T : ViewModel> {
    fun create(savedStateHandle: SavedStateHandle): T
}
