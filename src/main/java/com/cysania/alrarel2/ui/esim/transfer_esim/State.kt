package com.cysania.alrarel2.ui.esim.transfer_esim

/**
 * Steps of the eSIM transfer flow. The presenter starts at PRECONDITIONS.
 */
enum class State {
    /**
     * Initial state.
     * Check state of preconditions and show it on screen.
     * */
    PRECONDITIONS,

    /**
     * Email verification required state.
     * */
    EMAIL,

    /**
     * Install eSim.
     * */
    INSTALL_ESIM
}
