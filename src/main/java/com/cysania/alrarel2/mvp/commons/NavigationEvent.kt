/*
 * Defines the navigation requests a screen can emit as events: open a given BaseScreen, go to the
 * main screen, or go back.
 */
package com.cysania.alrarel2.mvp.commons

import ua.alrarel.android.base.BaseEvent
import ua.alrarel.android.base.BaseScreen

/**
 * Events that have navigation function.
 */
sealed interface NavigationEvent : BaseEvent {
    data class OnNavigationEvent(val rout: BaseScreen) : NavigationEvent
    data object OnNavigateToTheMainEvent : NavigationEvent
    data object OnBackEvent : NavigationEvent
}
