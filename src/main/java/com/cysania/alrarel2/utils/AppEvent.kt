package com.cysania.alrarel2.utils

/**
 * A new subclass needs a matching branch in AppEventsManager.setEventListener.
 */
sealed class AppEvent {
    data object Logout : AppEvent()
    //add events here
}
