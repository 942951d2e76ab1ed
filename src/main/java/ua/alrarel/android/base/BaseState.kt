package ua.alrarel.android.base

import androidx.compose.runtime.Stable

/**
 * Base class for representing the complete UI state of a screen in MVI architecture.
 * 
 * The state represents the current state of the UI and should be immutable.
 * Changes to the state should always create a new instance rather than modifying
 * the existing one.
 * 
 * Example usage:
 * ```
 * data class HomeState(
 *     val isLoading: Boolean = false,
 *     val items: List<Item> = emptyList(),
 *     val error: String? = null
 * ) : BaseState()
 * ```
 */
@Stable
open class BaseState
