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
 * @param state Initial UI state
 * @param app Application context
 */
abstract class BaseActionViewModel<T : BaseState, U : BaseAction>(state: T, app: Application) :
    BaseViewModel<T>(state, app) {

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
