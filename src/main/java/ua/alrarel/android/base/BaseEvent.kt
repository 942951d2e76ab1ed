package ua.alrarel.android.base

/**
 * Base interface for handling one-time events (side effects) in the application.
 * 
 * Events are used for operations that should happen only once, such as navigation,
 * showing dialogs, or displaying toasts. Unlike state, events are not persisted
 * and are consumed once they are handled by the UI layer.
 * 
 * Example usage:
 * ```
 * sealed class HomeEvent : BaseEvent {
 *     data class ShowError(val message: String) : HomeEvent()
 *     object NavigateToDetails : HomeEvent()
 * }
 * ```
 */
interface BaseEvent
