/*
 * Names the app bar states passed to the listener's onStateChanged.
 */
package com.cysania.alrarel2.mvp.commons.toolbar

enum class State {
    EXPANDED,
    COLLAPSED,
    IDLE
}
