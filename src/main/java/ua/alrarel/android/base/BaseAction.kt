package ua.alrarel.android.base

/**
 * Marker interface for representing user actions or intents in MVI architecture.
 * 
 * Actions represent user interactions, system events, or any other input that should
 * trigger a state change in the application. They are dispatched to the ViewModel
 * which processes them and updates the state accordingly.
 */
interface BaseAction
