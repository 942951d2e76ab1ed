package ua.alrarel.android.base

import android.app.Application
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Base ViewModel with support for UI actions and events.
 *
 * @param T Type of UI state (must be a subtype of [BaseState])
 * @param U Type of user actions (must be a subtype of [BaseAction])
 * @param initialState Initial UI state
 * @param context Application context
 */
abstract class BaseActionViewModel<T : BaseState, U : BaseAction>(initialState: T, context: Application) :
    BaseViewModel<T>(initialState, context) {

    /**
     * Default rendezvous channel: a send suspends until a collector takes the event, so events are
     * never buffered or dropped.
     */
    val eventChannel = Channel<BaseEvent>()
    /**
     * receiveAsFlow fans out, so with several collectors each event reaches only one of them.
     */
    val events: Flow<BaseEvent> = eventChannel.receiveAsFlow()

    /**
     * Handles user actions/intents dispatched from the UI.
     *
     * @param action The action to process
     */
    abstract fun onAction(action: U)
}
